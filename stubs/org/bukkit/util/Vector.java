// Stand-in for Bukkit's Vector: the arithmetic that EffectLib calls.
package org.bukkit.util;

public class Vector {
    protected double x, y, z;

    public Vector() {
    }
    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vector subtract(Vector v) {
        x -= v.x; y -= v.y; z -= v.z;
        return this;
    }
}
