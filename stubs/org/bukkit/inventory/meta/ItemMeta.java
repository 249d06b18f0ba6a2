// Stand-in for Bukkit's ItemMeta interface: the display name.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    boolean hasDisplayName();
    String getDisplayName();
    void setDisplayName(String name);
}
