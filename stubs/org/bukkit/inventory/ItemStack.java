// Stand-in for Bukkit's ItemStack: a material, an amount and an optional display name (none on air, as in Bukkit).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type;
    private int amount;
    private String displayName;

    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public boolean hasItemMeta() { return type != Material.AIR && displayName != null; }
    /**
     * Gives a detached meta even for air, where Bukkit returns null; name changes take effect only
     * through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        String[] name = {displayName};
        return new ItemMeta() {
            public boolean hasDisplayName() { return name[0] != null; }
            public String getDisplayName() { return name[0]; }
            public void setDisplayName(String n) { name[0] = n; }
        };
    }
    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
        return true;
    }
    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.displayName = displayName;
        return copy;
    }
    @Override
    public String toString() { return type + " x " + amount + (displayName != null ? " " + displayName : ""); }
}
