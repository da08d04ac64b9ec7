/*
 * Handles the setradius command: checks that the sender is a player with the deathfinder.setradius
 * permission and exactly one argument, parses it as a whole number, and stores it under the radius
 * config key, saving the file so the proximity listener reads the new value on its next move
 * check.
 */
package xyz.quavimex.deathFinderPlugin.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.quavimex.deathFinderPlugin.DeathFinderPlugin;

public class SetRadiusCommand implements CommandExecutor {
    private final DeathFinderPlugin plugin;

    public SetRadiusCommand(DeathFinderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "This command can only be run by a player.");
            // Returning true in every branch means Bukkit never prints the command's usage text;
            // each failure is reported by its own message instead.
            return true;
        }

        if (!player.hasPermission("deathfinder.setradius")) {
            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You do not have permission to use this command.");
            return true;
        }

        if (args.length != 1) {
            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "Please provide a value");
            return true;
        }

        try {
            int radius = Integer.parseInt(args[0]);
            // Zero passes this check, so radius 0 is stored; "-5" is rejected here, while "abc" or
            // "5.5" throw and reach the catch below.
            if (radius < 0) {
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "Radius must be a positive number.");
                return true;
            }

            plugin.getConfig().set("radius", radius);
            plugin.saveConfig();
            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "Radius has been updated to " + radius + ".");
        } catch (NumberFormatException e) {
            player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "Please provide a valid number.");
        }
        return true;
    }
}
