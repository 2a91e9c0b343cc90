package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/** Stand-in for Bukkit's wither skull projectile. */
public class WitherSkull extends Entity {
    private Vector direction;
    /**
     * Starts charged here, whereas a wither skull spawned through Bukkit is uncharged unless set.
     */
    private boolean charged = true;

    public WitherSkull(Location location) {
        super(EntityType.WITHER_SKULL, location);
    }

    public Vector getDirection() {
        return direction;
    }

    public void setDirection(Vector direction) {
        this.direction = direction;
    }

    public boolean isCharged() {
        return charged;
    }

    public void setCharged(boolean charged) {
        this.charged = charged;
    }
}
