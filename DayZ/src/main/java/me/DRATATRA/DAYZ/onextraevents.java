/*
 * Changes four kinds of events, but only inside the world named by the DayZ config key
 * ZombieWorld. Each handler looks that world up by name every time it runs and compares the world
 * references directly. When a player, zombie or giant takes damage, a step-sound effect plays one
 * block above it. An ender-pearl teleport is cancelled and replaced by a power-3 explosion where
 * the pearl landed. Explosions break no blocks, and changing the held hotbar slot removes
 * slowness. The handlers share no state.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class onextraevents implements Listener
{
	@EventHandler
	public void ondamage(EntityDamageEvent e)
	{
		World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
		if(e.getEntity().getLocation().getWorld() == world)
		{
			if(e.getEntity() instanceof Player || e.getEntity() instanceof Zombie || e.getEntity() instanceof Giant)
			{
				// The 0,1,0 offset raises the effect one block above the entity's feet location,
				// and the data value 152 is passed through as given.
				e.getEntity().getLocation().getWorld().playEffect(e.getEntity().getLocation().add(0, 1, 0), Effect.STEP_SOUND, 152);
			}
		}
	}
	
	@EventHandler
	public void onptp(PlayerTeleportEvent e)
	{
		Player p = e.getPlayer();
		if(e.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL)
		{
			World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
			if(p.getLocation().getWorld() == world)
			{
				// Cancelling first keeps the player where they stood, so only the landing point
				// from getTo is hit.
				e.setCancelled(true);
				Location loc = e.getTo();
				p.getWorld().createExplosion(loc, 3);
			}
		}
	}
	@EventHandler
	public void onexplode(EntityExplodeEvent e)
	{
		World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
		if(e.getLocation().getWorld() == world)
		{
			// Emptying the block list stops any blocks from being destroyed, while the explosion
			// still fires.
			e.blockList().clear();	
		}
	}
	
	@EventHandler
	public void onslotchange(PlayerItemHeldEvent e)
	{
		Player p = e.getPlayer();
		
		World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
		if(p.getLocation().getWorld() == world)
		{
			for (PotionEffect effect : p.getActivePotionEffects()) 
			{
				// Only slowness is stripped, and every other active effect stays on the player.
				if(effect.getType() == PotionEffectType.SLOW)
				{
  					p.removePotionEffect(effect.getType());
				}
			}
		}
	}
}
