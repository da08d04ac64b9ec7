/*
 * Gives each player a recovery compass on respawn after dying, holding one pending compass per
 * player UUID between the death and respawn events.
 */
package xyz.quavimex.deathFinderPlugin.events;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class DeathEvent implements Listener {
    private final HashMap<UUID, ItemStack> itemsToGive = new HashMap<>();

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        ItemStack item = new ItemStack(Material.RECOVERY_COMPASS, 1);
        // A second death before respawning overwrites the entry, so at most one compass waits per
        // player.
        itemsToGive.put(player.getUniqueId(), item);
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        if (itemsToGive.containsKey(player.getUniqueId())) {
            player.getInventory().addItem(itemsToGive.get(player.getUniqueId()));
            // Removing the entry makes the gift happen once per death.
            itemsToGive.remove(player.getUniqueId());
        }
    }
}
