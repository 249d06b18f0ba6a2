// Stand-in for Bukkit's Location: a place in a world with a facing, and the arithmetic that EffectLib calls.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private World world;
    private double x, y, z;
    private float yaw, pitch;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getPitch() { return pitch; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
    public Location add(Vector v) { return add(v.getX(), v.getY(), v.getZ()); }
    public Location add(double dx, double dy, double dz) {
        x += dx; y += dy; z += dz;
        return this;
    }
    public Vector getDirection() {
        double xz = Math.cos(Math.toRadians(pitch));
        return new Vector(-xz * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)), xz * Math.cos(Math.toRadians(yaw)));
    }
    /**
     * Yaw comes out between -180 and 180 here, where Bukkit turns it into 0 to 360; for example,
     * the vector (1, 0, 0) gives -90 here and 270 in Bukkit.
     */
    public Location setDirection(Vector v) {
        double xz = Math.sqrt(v.getX() * v.getX() + v.getZ() * v.getZ());
        yaw = (float) Math.toDegrees(Math.atan2(-v.getX(), v.getZ()));
        pitch = (float) Math.toDegrees(Math.atan2(-v.getY(), xz));
        return this;
    }
    public Vector toVector() { return new Vector(x, y, z); }
    public double distanceSquared(Location o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    @Override
    public Location clone() {
        Location l = new Location(world, x, y, z);
        l.yaw = yaw;
        l.pitch = pitch;
        return l;
    }
    @Override
    public String toString() { return String.format("(%.1f, %.1f, %.1f)", x, y, z); }
}
