/*
 * Each run feeds a word script to Bukkit.main through System.in and returns what it printed. START
 * joins a at x 1 and b at x 2, then sends patstartswapping. Timers outlive a run because main
 * clears only the players, so one run can see a timer another left behind.
 */
package be.brirarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class PatsSwapTest {
  private static final String START = "join a 1 0 0 join b 2 0 0 patstartswapping ";

  // What the stand-in console prints.
  private static String run(String input) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Must come before main, which builds its Scanner over System.in.
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(bytes));
    Bukkit.main(new String[0]);
    return bytes.toString();
  }

  @Test
  public void disableCancelsTheTimer() throws Exception {
    run(START);
    // A fresh run that prints nothing by tick 6000 shows that the previous run's onDisable
    // cancelled its timer.
    assertEquals("", run("tick 6000"));
  }

  @Test
  public void startSwapsEvery6000TicksWithOneTimer() throws Exception {
    assertEquals("The swap will start! Have fun!\n", run(START + "tick 5999"));
    String out = run(START + "patstartswapping tick 12000");
    assertTrue(out.contains("already swapping"));
    // Three pieces mean two swap messages in 12000 ticks, so the repeated start added no second
    // timer.
    assertEquals(3, out.split("gonna swap").length);
  }

  @Test
  public void stopCancelsTheTimer() throws Exception {
    assertTrue(run(START + "patstopswapping tick 6000 patstopswapping").endsWith(
        "No more swapping!\nMy dude, we're not even swapping???\n"));
  }

  @Test
  public void swapMovesEachPlayerToAnotherOnesPlace() throws Exception {
    // Each player's x after the swap, for a, b and c.
    String xs = run(START + "join c 3 0 0 tick 6000 list").replaceAll("(?s).*go!!|[^1-9]", "");
    // The regex keeps only digits 1 to 9 after the last go!!, so the y, z and .0 zeros drop out;
    // 231 means a took b's x 2, b took c's 3 and c took a's 1.
    assertTrue(xs.equals("231") || xs.equals("312"));
    // A lone player makes the swap at tick 6000 report that it needs more players.
    assertTrue(run("join a 1 0 0 patstartswapping tick 6000").contains("at least 2 players"));
  }
}
