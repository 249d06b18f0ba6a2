// Stand-in for Bukkit's World interface.
package org.bukkit;

public interface World {
    void playSound(Location location, String sound, float volume, float pitch);
}
