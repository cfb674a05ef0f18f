package me.DRATATRA.DAYZ;

import java.util.Random;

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
			((Horse) entity).setMaxHealth(30);
			((Horse) entity).setTamed(true);
			((Horse) entity).setRemoveWhenFarAway(false);
			((Horse) entity).setBreed(true);
			((Horse) entity).setAdult();
			((Horse) entity).setJumpStrength(0);
		}
		if(entity instanceof Zombie)
		{
			Random ob = new Random();
			final int counter = 1;
			int num = 0;
			for(int i=1; i <= counter; i++)
			{
				num = 1 + ob.nextInt(4);
			}
			
			((Zombie) entity).setVillager(false);
			((Zombie) entity).setBaby(false);
			((Zombie) entity).setRemoveWhenFarAway(false);
			((Zombie) entity).setMaxHealth(17);
			((Zombie) entity).setHealth(17);
			((Zombie) entity).setFireTicks(0);
			((Zombie) entity).setCanPickupItems(false);
			((Zombie) entity).addPotionEffect((new PotionEffect(PotionEffectType.SPEED, 10000, 1)));
			((Zombie) entity).getEquipment().setArmorContents(null);
			((Zombie) entity).getEquipment().setItemInHand(null);
			((Zombie) entity).getEquipment().setItemInHandDropChance((float)1);
			((Zombie) entity).getEquipment().setHelmetDropChance((float)1);
			((Zombie) entity).getEquipment().setChestplateDropChance((float)1);
			((Zombie) entity).getEquipment().setLeggingsDropChance((float)1);
			((Zombie) entity).getEquipment().setBootsDropChance((float)1);
		}
	}

	
}
