// Stand-in for Bukkit's Bukkit class, and a server's console in main.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
  private static final List<Player> players = new ArrayList<>();

  /**
   * Prints only to stdout, while Bukkit messages every player and the console.
   */
  public static void broadcastMessage(String message) {
    System.out.println(message);
  }

  /**
   * Bukkit returns a read-only Collection view, but this stub hands out its own mutable list.
   */
  public static List<Player> getOnlinePlayers() {
    return players;
  }

  public static void main(String[] args) throws Exception {
    players.clear();
    String yml = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes());
    JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*\nmain: (\\S+).*", "$1"))
        .getDeclaredConstructor().newInstance();
    plugin.onEnable();
    Scanner in = new Scanner(System.in);
    while (in.hasNext()) {
      String word = in.next();
      switch (word) {
        case "join" -> players.add(new Player(in.next(),
            new Location(in.nextDouble(), in.nextDouble(), in.nextDouble())));
        case "tick" -> BukkitRunnable.tick(in.nextLong());
        case "list" -> players.forEach(p -> System.out.println(p + " " + p.getLocation()));
        default -> {
          if (yml.contains("\n  " + word + ":")) {
            plugin.onCommand(new CommandSender() {}, new Command(word), word, new String[0]);
          } else {
            System.out.println("Unknown command");
          }
        }
      }
    }
    plugin.onDisable();
  }
}
