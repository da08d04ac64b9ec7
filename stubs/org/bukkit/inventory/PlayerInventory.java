// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.EnumMap;

import org.bukkit.Material;

public class PlayerInventory extends EnumMap<Material, Integer> {
    public PlayerInventory() { super(Material.class); }

    /**
     * Counts just add up here with no slot or stack limit, while Bukkit fills slots and returns
     * what did not fit.
     */
    public void addItem(ItemStack item) { merge(item.type(), item.amount(), Integer::sum); }

    public boolean contains(Material type) { return containsKey(type); }

    public void removeItem(ItemStack item) { computeIfPresent(item.type(), (type, n) -> n > item.amount() ? n - item.amount() : null); }
}
