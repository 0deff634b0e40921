/*
 * Timer body scheduled by PatsSwap: each run announces the swap and hands a list of the online
 * players to PatsSwap.swap.
 */
package be.brirarel.tasks;

import be.brirarel.PatsSwap;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SwapTask extends BukkitRunnable {
  PatsSwap plugin;
  
  public SwapTask(final PatsSwap plugin) {
    this.plugin = plugin;
  }

  @Override
  public void run() {
    Bukkit.broadcastMessage("Who's gonna swap? You are! Yes you are!");
    // Copied into an ArrayList because swap shuffles the list in place.
    final List<Player> players = new ArrayList<Player>(Bukkit.getOnlinePlayers());
    System.out.println(players);
    plugin.swap(players);
  }
}
