// Stand-in for the Minecraft server's API.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
    public World getWorld() { return world; }

    public double distance(Location o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
}
