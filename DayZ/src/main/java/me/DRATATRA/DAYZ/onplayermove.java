package me.DRATATRA.DAYZ;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreakDoorEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class onplayermove implements Listener {
	
	public static HashMap<Player, String> thing = new HashMap<Player, String>();
	
	@EventHandler
	public void ondoorbreak(EntityBreakDoorEvent e){
		// When a door is broken by an entitiy(zombie)
		World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
		// Worlds are compared by reference. If the ZombieWorld name matches no loaded world, world
		// is null and no door break is ever cancelled.
		if(e.getEntity().getLocation().getWorld() == world){ // if the entity breaking the door is in the zombie world
			e.setCancelled(true); // cancels it
		}
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void playermove(PlayerMoveEvent e){
		Player p = e.getPlayer(); // the player in the event 
		// Moves that turn the view are ignored. Only position changes with unchanged pitch and
		// yaw reach the zombie check.
		if(e.getFrom().getPitch() != e.getTo().getPitch())
		{
			return;
		}
		if(e.getFrom().getYaw() != e.getTo().getYaw())
		{
			return;
		}
		World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld")); 
		if(p.getLocation().getWorld() == world){ // if the player is on the zombie world
			// Exp is the bar's progress from 0 to 1, so this only fires when the bar is exactly
			// full.
			if(p.getExp() == 1.0F){ // if the exp is 1.0F
				for(Entity mob : p.getNearbyEntities(25, 25, 25)){ //  for every mob in 25 blocks in x,y,z
					if(mob instanceof Zombie){ // if this is a zombie
						((Zombie) mob).setTarget(p); // set his target to the player
					}
				}
			}
			int radius = Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getInt("ZombieSpawnRadis"); // get the amount of block away each way
			int maxZombies = Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getInt("MaxZombiesInRadis"); // get the max zombies in radius that should be
			int zombies = 0; // counter for the zombies
			// The arguments are half-sizes, so the box reaches radius blocks each way from the
			// player.
			for(Entity mob : p.getNearbyEntities(radius, radius, radius)){ // for every mob in the radis
				if(mob instanceof Zombie){ // if he is an instance of Zombie
					zombies++; // add 1 
				}
			}
			// Each zombie spawned counts too, so one move event spawns no more than the maximum.
			if(zombies < maxZombies){ // if zombies is smaller than max zombies 
				for(String s : SettingsManager.get("data.yml").getStringList("ZombieSpawns")){ // for every string in the Zombiespawn list
					if(s != null){ // if it is not null
						// With the player at x=100 and radius=30, the box spans x 70 to 130.
						Location corner1 = new Location(world,  p.getLocation().getX() + radius, p.getLocation().getY() + radius, p.getLocation().getZ() + radius);
						
						Location corner2 = new Location(world, p.getLocation().getX() - radius, p.getLocation().getY() - radius, p.getLocation().getZ() - radius);
						// Entries must read "x, y, z" as integers, or parsing throws.
						String[] splits = s.split(", ");
						Location loc = new Location(world, Integer.parseInt(splits[0]), Integer.parseInt(splits[1]), Integer.parseInt(splits[2]));
						// check if the spawn is within the range around the player
						Cuboid cub = new Cuboid(corner1, corner2);
						if(cub.contains(loc) && zombies < maxZombies){ // if the max and min range contain the using spawn (spawnloc) and there is room
							loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
							zombies++;
						}
					}
				}
			}
		}
	}

}
