/*
 * Bukkit plugin whose commands start and stop a repeating SwapTask that rotates all online
 * players' positions in a random cycle. The running flag guards swapTask: the task is created only
 * when not running, and it is cancelled only when running, whether by command or on disable.
 */
package be.brirarel;

import be.brirarel.tasks.SwapTask;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PatsSwap extends JavaPlugin {

  private static final Logger LOGGER = Logger.getLogger("patsswapplugin");
  private SwapTask swapTask;
  private boolean running = false;

  @Override
  public void onEnable() {
    LOGGER.info("patsswapplugin enabled");
  }
  
  @Override
  public void onDisable() {
    LOGGER.info("patsswapplugin disabled");
    if (running) {
      swapTask.cancel();
      running = false;
    }
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (command.getName().equalsIgnoreCase("patstartswapping")) {
      if (running) {
        Bukkit.broadcastMessage("We're already swapping, idk what you're talking about?");
      }
      else {
        Bukkit.broadcastMessage("The swap will start! Have fun!");
        running = true;
        // A fresh task is built on each start since a BukkitRunnable can only be scheduled once.
        swapTask = new SwapTask(this);
        // Start swapping every 5 minutes
        swapTask.runTaskTimer(this, 100 * 60, 100 * 60);
      }
    } else if (command.getName().equalsIgnoreCase("patstopswapping")) {
      if (running) {
        Bukkit.broadcastMessage("That's it! No more swapping!");
        swapTask.cancel();
        running = false;
      }
      else {
        Bukkit.broadcastMessage("My dude, we're not even swapping???");
      }
    }
    return true;
  }
  
  /**
   * Shuffles the list in place, then sends each player to the next one's spot; with A, B, C, A
   * goes to B, B to C and C to A's old spot.
   */
  public void swap(List<Player> players) {
    if (players.size() >= 2) {
      Collections.shuffle(players);
      System.out.println(players);
      System.out.println("I'm swapping, let's go!!");
      // Read before the loop teleports player 0, so the last player gets the old position.
      Location firstPlayerLocation = players.get(0).getLocation();
      for (int i = 0; i < players.size(); i++) {
        Player player = players.get(i);
        if (i == players.size() - 1) {
          player.teleport(firstPlayerLocation);
        } else {
          player.teleport(players.get(i + 1).getLocation());
        }
      }
    }
    else {
      Bukkit.broadcastMessage("You can't swap if there aren't at least 2 players online, silly!");
    }
  }
}
