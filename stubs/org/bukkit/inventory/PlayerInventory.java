// Stand-in for Bukkit's PlayerInventory interface.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    ItemStack getItemInMainHand();
    void setItemInMainHand(ItemStack item);
    ItemStack getItemInOffHand();
    void setItemInOffHand(ItemStack item);
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
