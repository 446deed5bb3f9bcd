//Stand-in for the Bukkit API
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
    /**
     * Only two causes; Bukkit's enum has many more.
     */
    public enum DamageCause { FALL, LAVA }
    Entity entity;
    DamageCause cause;
    double damage;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
	this.entity = entity;
	this.cause = cause;
	this.damage = damage;
    }

    public Entity getEntity() {
	return entity;
    }

    public DamageCause getCause() {
	return cause;
    }

    public double getDamage() {
	return damage;
    }

    public void setDamage(double damage) {
	this.damage = damage;
    }
}
