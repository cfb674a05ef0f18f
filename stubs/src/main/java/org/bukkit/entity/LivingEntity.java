// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20, maxHealth = 20;
	private boolean removeWhenFarAway = true, canPickupItems = true;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private final EntityEquipment equipment = new EntityEquipment();

	public LivingEntity(Location loc) {
		super(loc);
	}

	/**
	 * Only lowers health, floored at zero; no event or death follows.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * There is no range check here; Bukkit throws IllegalArgumentException for health below zero
	 * or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double max) {
		maxHealth = max;
		health = Math.min(health, max);
	}

	public boolean getRemoveWhenFarAway() {
		return removeWhenFarAway;
	}

	public void setRemoveWhenFarAway(boolean remove) {
		removeWhenFarAway = remove;
	}

	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	public void setCanPickupItems(boolean pickup) {
		canPickupItems = pickup;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		removePotionEffect(effect.getType());
		return effects.add(effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects);
	}

	public void removePotionEffect(PotionEffectType type) {
		for (PotionEffect e : getActivePotionEffects()) {
			if (e.getType() == type) {
				effects.remove(e);
			}
		}
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}
}
