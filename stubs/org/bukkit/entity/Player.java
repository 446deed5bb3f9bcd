//Stand-in for the Bukkit API and the server
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends Entity {
    String name;
    public Location location;
    public HashSet<String> permissions = new HashSet<>();
    public boolean sneaking;
    int foodLevel = 20;
    PlayerInventory inventory = new PlayerInventory();
    Vector velocity = new Vector(0, 0, 0);

    public Player(String name) {
	this.name = name;
    }

    public String getName() {
	return name;
    }

    public Location getLocation() {
	return location;
    }

    public boolean hasPermission(String permission) {
	return permissions.contains(permission);
    }

    public boolean isSneaking() {
	return sneaking;
    }

    public int getFoodLevel() {
	return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
	this.foodLevel = foodLevel;
    }

    public PlayerInventory getInventory() {
	return inventory;
    }

    public Vector getVelocity() {
	return velocity;
    }

    public void setVelocity(Vector velocity) {
	this.velocity = velocity;
    }

    /**
     * Prints to standard output, unlike Bukkit, which sends the message to the player.
     */
    public void sendMessage(String message) {
	System.out.println(name + ": " + message);
    }
}
