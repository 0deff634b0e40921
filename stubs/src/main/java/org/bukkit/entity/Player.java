// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {
  private final String name;
  private Location location;

  public Player(String name, Location location) {
    this.name = name;
    this.location = location;
  }

  public Location getLocation() {
    return location;
  }

  /**
   * Bukkit's teleport returns a boolean, but this one returns nothing.
   */
  public void teleport(Location location) {
    this.location = location;
  }

  @Override
  public String toString() {
    return name;
  }
}
