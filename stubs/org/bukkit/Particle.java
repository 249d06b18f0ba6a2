// Stand-in for Bukkit's Particle enum (1.12 names): those that EffectLib's 1.12 display and the shipped effects use.
package org.bukkit;

public enum Particle { HEART, FLAME, VILLAGER_HAPPY, VILLAGER_ANGRY, REDSTONE, SPELL_MOB, SPELL_MOB_AMBIENT, ITEM_CRACK, BLOCK_CRACK, BLOCK_DUST }
