// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
  private static final List<BukkitRunnable> timers = new ArrayList<>();
  private long wait;
  private long period;

  /**
   * Bukkit throws if the task is already scheduled, but here a second call adds it twice.
   */
  public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
    wait = delay;
    this.period = period;
    timers.add(this);
  }

  public void cancel() {
    timers.remove(this);
  }

  // The console's clock: n ticks pass.
  public static void tick(long n) {
    for (; n > 0; n--) {
      for (BukkitRunnable timer : new ArrayList<>(timers)) {
        if (--timer.wait <= 0) {
          timer.wait = timer.period;
          timer.run();
        }
      }
    }
  }
}
