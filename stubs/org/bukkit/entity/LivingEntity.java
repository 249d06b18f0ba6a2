// Stand-in for Bukkit's LivingEntity interface, with the health members of Damageable.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    Location getEyeLocation();
    double getHealth();
    void setHealth(double health);
    double getMaxHealth();
    boolean addPotionEffect(PotionEffect effect, boolean force);
}
