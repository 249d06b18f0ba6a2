// Stand-in for Bukkit's Material enum: the materials used here.
package org.bukkit;

public enum Material { AIR, POTION }
