// Stand-in for Bukkit's Player interface, with the members of HumanEntity, OfflinePlayer and CommandSender used here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender {
    String getName();
    boolean isOp();
    boolean isOnline();
    int getFoodLevel();
    void setFoodLevel(int food);
    PlayerInventory getInventory();
    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
    <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra, T data);
}
