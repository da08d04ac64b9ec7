// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final String name;
    private final List<String> permissions;
    public Location location, lastDeathLocation;

    public Player(String name, List<String> permissions, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.location = location;
    }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public Location getLocation() { return location; }

    public Location getLastDeathLocation() { return lastDeathLocation; }

    public PlayerInventory getInventory() { return inventory; }

    /**
     * Only permissions listed on join count here, while Bukkit also applies operator status and
     * plugin.yml permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
