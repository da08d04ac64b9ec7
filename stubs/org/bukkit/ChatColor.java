// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum ChatColor {
    DARK_GRAY, AQUA, GRAY;

    @Override
    public String toString() { return "\u00a7" + "8b7".charAt(ordinal()); }
}
