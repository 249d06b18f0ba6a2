// Stand-in for Bukkit's PotionEffectType: the 1.12 effect types, found by name.
package org.bukkit.potion;

import java.util.Arrays;

public class PotionEffectType {
    private static final String[] NAMES = ("SPEED SLOW FAST_DIGGING SLOW_DIGGING INCREASE_DAMAGE HEAL HARM JUMP CONFUSION REGENERATION"
            + " DAMAGE_RESISTANCE FIRE_RESISTANCE WATER_BREATHING INVISIBILITY BLINDNESS NIGHT_VISION HUNGER WEAKNESS POISON WITHER"
            + " HEALTH_BOOST ABSORPTION SATURATION GLOWING LEVITATION LUCK UNLUCK").split(" ");
    private final String name;

    private PotionEffectType(String name) { this.name = name; }
    public static PotionEffectType getByName(String name) {
        // Returns a new object on each call instead of Bukkit's shared constant, so == between two
        // lookups fails.
        return Arrays.asList(NAMES).contains(name.toUpperCase()) ? new PotionEffectType(name.toUpperCase()) : null;
    }
    public String getName() { return name; }
}
