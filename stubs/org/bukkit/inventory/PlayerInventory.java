//Stand-in for the Bukkit API
package org.bukkit.inventory;

import java.util.EnumMap;

import org.bukkit.Material;

public class PlayerInventory {
    EnumMap<Material, Integer> amounts = new EnumMap<>(Material.class);

    public boolean contains(Material type, int amount) {
	return amounts.getOrDefault(type, 0) >= amount;
    }

    public void addItem(ItemStack... items) {
	for (ItemStack item : items)
	    amounts.merge(item.type, item.amount, Integer::sum);
    }

    /**
     * Returns nothing; Bukkit's returns the items not removed.
     */
    public void removeItem(ItemStack... items) {
	for (ItemStack item : items)
	    amounts.put(item.type, Math.max(0, amounts.getOrDefault(item.type, 0) - item.amount));
    }

    public String toString() {
	return amounts.toString();
    }
}
