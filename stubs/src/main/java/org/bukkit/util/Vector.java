/*
 * Holds three fixed coordinates and gives their Euclidean length, unlike Bukkit's Vector, whose
 * components can be changed through setters.
 */
package org.bukkit.util;

/** Stand-in for Bukkit's vector. */
public class Vector {
    private final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
