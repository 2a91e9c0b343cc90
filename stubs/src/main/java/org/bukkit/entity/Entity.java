package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/** Stand-in for Bukkit's entity: it is in its world from its creation until it is removed. */
public class Entity {
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private Entity passenger;
    private Entity vehicle;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
        location.getWorld().getEntities().add(this);
    }

    public EntityType getType() {
        return type;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public Entity getPassenger() {
        return passenger;
    }

    public boolean setPassenger(Entity passenger) {
        passenger.vehicle = this;
        this.passenger = passenger;
        return true;
    }

    public boolean leaveVehicle() {
        if (vehicle == null) {
            return false;
        }
        vehicle.passenger = null;
        vehicle = null;
        return true;
    }

    /**
     * Only drops the entity from its world's list, and nothing marks it dead as Bukkit does, so it
     * still teleports and reports a location.
     */
    public void remove() {
        getWorld().getEntities().remove(this);
    }
}
