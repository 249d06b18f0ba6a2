// Stand-in for Bukkit's Color: EffectLib's effects hold one.
package org.bukkit;

public final class Color {
}
