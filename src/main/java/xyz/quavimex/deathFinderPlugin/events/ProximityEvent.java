/*
 * Watches player movement and, the first time a player carrying a recovery compass comes within
 * the configured radius of their last death location, tells them and takes one compass away. A set
 * of player UUIDs marks who has already been handled so the message is not repeated on every move
 * event; leaving the radius or the death world clears the mark.
 */
package xyz.quavimex.deathFinderPlugin.events;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

import xyz.quavimex.deathFinderPlugin.DeathFinderPlugin;

public class ProximityEvent implements Listener {
    private final DeathFinderPlugin plugin;
    private final HashSet<UUID> notifiedPlayers = new HashSet<>();

    public ProximityEvent(DeathFinderPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        Location targetLocation = player.getLastDeathLocation();
        Location playerLocation = player.getLocation();
        if (targetLocation != null) {
            // Read on each move, so a change from setradius applies at once; for example, with
            // radius 10 a player 7 blocks away counts as inside.
            int radius = plugin.getConfig().getInt("radius");
            // distance() cannot be measured across different worlds
            if (playerLocation.getWorld() == targetLocation.getWorld()
                    && playerLocation.distance(targetLocation) <= radius) {
                if (!notifiedPlayers.contains(player.getUniqueId())) {
                    ItemStack itemToRemove = new ItemStack(Material.RECOVERY_COMPASS, 1);
                    if (player.getInventory().contains(Material.RECOVERY_COMPASS)) {
                        player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "DeathFinder" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You are within " + radius + " blocks of your last death location. So the Compass got Removed.");
                        notifiedPlayers.add(player.getUniqueId());
                        // removeItem takes a single compass even if several are carried.
                        player.getInventory().removeItem(itemToRemove);
                    }
                }
            } else {
                notifiedPlayers.remove(player.getUniqueId());
            }
        }
    }
}
