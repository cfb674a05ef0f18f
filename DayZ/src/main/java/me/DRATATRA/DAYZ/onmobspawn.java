/*
 * Adjusts horses and zombies as they spawn by changing the spawned entity in place from the spawn
 * event, and leaves every other creature unchanged.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.entity.Horse;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class onmobspawn implements Listener
{

	
	@EventHandler
	public void mobspawn(CreatureSpawnEvent e)
	{
		
		LivingEntity entity = e.getEntity();
		
		// Every horse spawn, whatever its reason, gives a tamed adult with 30 max health, no jump
		// and no despawn.
		if(entity instanceof Horse)
		{
			// Only the maximum changes here; unlike the zombie branch, current health is not set.
			entity.setMaxHealth(30);
			((Horse) entity).setTamed(true);
			entity.setRemoveWhenFarAway(false);
			((Horse) entity).setBreed(true);
			((Horse) entity).setAdult();
			((Horse) entity).setJumpStrength(0);
		}
		// Zombie spawns become plain adult zombies that never despawn, with a fixed 17 health.
		if(entity instanceof Zombie)
		{
			((Zombie) entity).setVillager(false);
			((Zombie) entity).setBaby(false);
			entity.setRemoveWhenFarAway(false);
			// The maximum is set before setHealth(17) so that 17 stays within the allowed 0..max
			// range.
			entity.setMaxHealth(17);
			entity.setHealth(17);
			entity.setFireTicks(0);
			entity.setCanPickupItems(false);
			// 10000 ticks is 500 seconds at 20 ticks per second, and amplifier 1 gives Speed II.
			entity.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000, 1));
			entity.getEquipment().setArmorContents(null);
			entity.getEquipment().setItemInHand(null);
			// A drop chance of 1 means any gear the zombie holds or wears when it dies always
			// drops.
			entity.getEquipment().setItemInHandDropChance(1);
			entity.getEquipment().setHelmetDropChance(1);
			entity.getEquipment().setChestplateDropChance(1);
			entity.getEquipment().setLeggingsDropChance(1);
			entity.getEquipment().setBootsDropChance(1);
		}
	}

	
}
