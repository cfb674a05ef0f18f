/*
 * Drives the plugin's item mechanics: drinking, bandages, horse kits, chest loot and hoe-based
 * guns. Drinking plain water sets the level to 20, clears the WaterDieing flag and passes the
 * player to DrinkingManager.addPlayer. Three specific potions have a glass bottle removed one tick
 * later. In ZombieWorld, a chest without a mark is emptied, filled with one to four random items,
 * and marked until a 7200-tick timer clears the mark. Firing a named hoe spends one Ammo clay
 * ball, launches snowballs, and keeps the shooter in cd until a per-gun delay removes them.
 */
package me.DRATATRA.DAYZ;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class onplayerinteract  implements Listener
{
	/**
	 * id, id1 and id2 hold the task ids of the bottle-removal tasks for pot1, pot2 and pot3; each
	 * drink overwrites the previous id.
	 */
	int id;
	int id1;
	int id2;
	int countdown;

	/**
	 * Players whose gun is cooling down. The value is always null, so only the presence of the key
	 * matters. One map serves all three guns, so any shot blocks every gun until its delay ends.
	 */
	public HashMap<Player, Integer> cd = new HashMap<Player, Integer>();

	/**
	 * A chest location with an entry here was stocked recently and is not refilled; the delayed
	 * task removes the entry.
	 */
	public HashMap<Location, Integer> chestloc = new HashMap<Location, Integer>();
	/**
	 * Restock state for each chest location: 1 while the refill timer is pending, and 2 once it
	 * has fired.
	 */
	public HashMap<Location, Integer> chestlocstatus = new HashMap<Location, Integer>();
	
	@EventHandler
	public void onplayerdrink(PlayerItemConsumeEvent e)
	{
		final Player p = e.getPlayer();
		
		// The three potions are told apart only by these data values; consuming an exact match
		// schedules the bottle cleanup.
		ItemStack pot1 = new ItemStack(Material.POTION, 1, (short) 8261);
		ItemStack pot2 = new ItemStack(Material.POTION, 1, (short) 8229);
		ItemStack pot3 = new ItemStack(Material.POTION, 1, (short) 16421);
		
		ItemStack bottle = new ItemStack(Material.GLASS_BOTTLE, 1);
		
		// ItemStack.equals compares type, amount, data value and meta, so only an unmodified
		// single water bottle matches this.
		ItemStack waterbottle = new ItemStack(Material.POTION, 1);
		
		if(e.getItem().equals(waterbottle))
		{
			e.getPlayer().setLevel(20);
			// The flag is cleared only when present, which avoids an unneeded config save.
			if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".WaterDieing") != null)
			{
				Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".WaterDieing", null);
				Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
			}
			DrinkingManager.getInstance().addPlayer(p);
		}
		if(e.getItem().equals(pot1))
		{
			// The removal waits one tick (1L) so it runs after the consume has finished and the
			// empty bottle is in the inventory.
			id = Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new BukkitRunnable()
			{
				public void run() 
				{
					// contains with a one-item stack matches only a slot holding exactly one plain
					// glass bottle, and removeItem then takes one from anywhere.
					if(e.getPlayer().getInventory().contains(bottle))
					{
						e.getPlayer().getInventory().removeItem(bottle);
			
					}
				}
			}, 1L);
			
		}
		// This is the same one-tick cleanup as for pot1; only the field that stores the task id
		// differs.
		if(e.getItem().equals(pot2))
		{
			id1 = Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new BukkitRunnable()
			{
				public void run() 
				{
					if(e.getPlayer().getInventory().contains(bottle))
					{
						e.getPlayer().getInventory().removeItem(bottle);
			
					}
				}
			}, 1L);
			

		}
		// This is the same one-tick cleanup again, with its task id kept in id2.
		if(e.getItem().equals(pot3))
		{
			id2 = Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new BukkitRunnable()
			{
				public void run() 
				{
					if(e.getPlayer().getInventory().contains(bottle))
					{
						e.getPlayer().getInventory().removeItem(bottle);
			
					}
				}
			}, 1L);
			
			
			
			
		}
	}
	
	@EventHandler
	public void entityinteract(PlayerInteractEntityEvent e)
	{
		final Player p = e.getPlayer();
		Entity mob = e.getRightClicked();
		
		if(e.getRightClicked() != null)
		{
			// The bandage can be in any slot, but contains with a one-item stack matches only a
			// slot holding exactly one paper named Bandage in red.
			if(mob instanceof Player)
			{
				
				
				ItemStack bandage = new ItemStack(Material.PAPER, 1);
				ItemMeta bm = bandage.getItemMeta();
				bm.setDisplayName(ChatColor.RED + "Bandage");
				bandage.setItemMeta(bm);
				
				if(e.getPlayer().getInventory().getItemInHand() != null)
				{
					if(e.getPlayer().getInventory().contains(bandage))
					{
						Player p1 = (Player) mob;
						// Bandaging another player takes the bandage and stops the target's bleeding.
						p.getInventory().removeItem(bandage);
						BleedingManager.getInstance().endbleed(p1);
	
	
						p.sendMessage(ChatColor.GREEN + "You have Bandaged " + p1.getName() + "!");
						p1.sendMessage(ChatColor.GREEN + p.getName() + " has Bandaged you!");
					}
							
							
					
				}
			}
			if(mob instanceof Horse)
			{
				
			
			
				// A Horse Kit is a chest with a gray display name, and it must match exactly,
				// including the amount of one.
				ItemStack horseKit = new ItemStack(Material.CHEST, 1);
				ItemMeta horseKitMeta = horseKit.getItemMeta();
				horseKitMeta.setDisplayName(ChatColor.GRAY + "Horse Kit");
				horseKit.setItemMeta(horseKitMeta);
				
				
				if(e.getPlayer().getInventory().getItemInHand() != null)
				{
					if(e.getPlayer().getInventory().contains(horseKit))
					{
						
						ItemStack saddle = new ItemStack(Material.SADDLE, 1);
						ItemMeta saddleMeta = saddle.getItemMeta();
						saddleMeta.setDisplayName(ChatColor.GOLD + "Leather Saddle");
						saddle.setItemMeta(saddleMeta);
						// The saddle is checked only after the kit is found. Without a saddle, the
						// player gets a message and loses neither item. With both, the horse gets
						// a chest, 30 health, zero jump strength, persistence and a plain saddle.
						if(p.getInventory().contains(saddle))
						{
							p.getInventory().removeItem(saddle);
							p.getInventory().removeItem(horseKit);
							((Horse) mob).setCarryingChest(true);
							((Horse) mob).setHealth(30);
							((Horse) mob).setJumpStrength(0);
							((Horse) mob).setRemoveWhenFarAway(false);
							((Horse) mob).getInventory().setSaddle(new ItemStack (Material.SADDLE, 1));
							p.sendMessage(ChatColor.GREEN + "Horse has been treated!");
						}
						else
						{
							p.sendMessage(ChatColor.RED + "You need a Leather Saddle.");
						}
					}
				}
				
			}
		}
	}
	
	
	@EventHandler
	public void chestrestocking(PlayerInteractEvent e)
	{
		final Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			// Restocking needs all three: a right-clicked chest, a player standing in ZombieWorld,
			// and ChestLooting set to true in the config.
			if(e.getClickedBlock().getType() == Material.CHEST)
			{
				World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
				if(p.getLocation().getWorld() == world)
				{
					if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getBoolean("ChestLooting") == true)
					{
						Chest chest = (Chest) e.getClickedBlock().getState();


						// A chest with no chestloc entry is due for loot: it is marked in both
						// maps, emptied, then refilled. A marked chest opens with whatever it
						// already holds.
						if(chestloc.get(chest.getLocation()) == null)
						{
							chestloc.put(chest.getLocation(), 1);
							chestlocstatus.put(chest.getLocation(), 1);
							chest.getBlockInventory().clear();

							Random random = new Random();
							// The loop runs once because counter is 1. num from 1 + nextInt(4)
							// lies between 1 and 4, and that many Items.getRandomItem results are
							// added; for example, a roll of 2 gives num 3 and three items.
							final int counter = 1;
							int num = 0;
							for(int i=1; i <= counter; i++)
							{
								num = 1 + random.nextInt(4);
								if(num == 1)
								{
									chest.getBlockInventory().addItem(Items.getRandomItem());
								}
								if(num == 2)
								{
									chest.getBlockInventory().addItem(Items.getRandomItem());
									chest.getBlockInventory().addItem(Items.getRandomItem());
								}
								if(num == 3)
								{
									chest.getBlockInventory().addItem(Items.getRandomItem());
									chest.getBlockInventory().addItem(Items.getRandomItem());
									chest.getBlockInventory().addItem(Items.getRandomItem());
								}
								if(num == 4)
								{
									chest.getBlockInventory().addItem(Items.getRandomItem());
									chest.getBlockInventory().addItem(Items.getRandomItem());
									chest.getBlockInventory().addItem(Items.getRandomItem());
									chest.getBlockInventory().addItem(Items.getRandomItem());
								}
							}

							
							// After 7200 ticks, about six minutes at 20 ticks per second, the mark
							// is cleared so the next opening refills the chest. Status 2 records
							// that the timer has fired. Location equality compares world and
							// coordinates, so the clicked block's location finds the entry stored
							// under chest.getLocation().
							Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new BukkitRunnable()
							{
								public void run() 
								{
									if(chestlocstatus.get(e.getClickedBlock().getLocation()) == 1)
									{
										chestloc.remove(e.getClickedBlock().getLocation());
										chestlocstatus.put(e.getClickedBlock().getLocation(), 2);
									}
								}
							}, 7200L);
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void playerinteract(PlayerInteractEvent e)
	{
		final Player p = e.getPlayer();
		
		// Both right-click actions are handled, and every item branch below checks getItem for
		// null before reading it.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			//BANDAGE
			if(e.getItem() != null)
			{
				// Only paper named Bandage triggers this, and it is taken away.
				if(e.getItem().getType() == Material.PAPER && (ChatColor.RED + "Bandage").equals(e.getItem().getItemMeta().getDisplayName()))
				{
					// Bleeding is detected by the presence of Data.<name>.Bleeding and ended
					// through BleedingManager.endbleed. Without it the player is told the bandage
					// was a waste.
					if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".Bleeding") != null)
					{
						BleedingManager.getInstance().endbleed(p);
						ItemStack bandage = new ItemStack(Material.PAPER, 1);
						ItemMeta bm = bandage.getItemMeta();
						bm.setDisplayName(ChatColor.RED + "Bandage");
						bandage.setItemMeta(bm);
						p.getInventory().removeItem(bandage);
					}
					else
					{
						p.sendMessage(ChatColor.RED + "That was a waste");
						ItemStack bandage = new ItemStack(Material.PAPER, 1);
						ItemMeta bm = bandage.getItemMeta();
						bm.setDisplayName(ChatColor.RED + "Bandage");
						bandage.setItemMeta(bm);
						p.getInventory().removeItem(bandage);
					
					}
				}
				
			}
			
			
			if(e.getItem() != null)
			{
				// The three guns follow one pattern: the hoe material picks the gun, the display
				// name must contain the gun's name, and each click spends one Ammo. FNX45 fires
				// one snowball and then cools down for 13 ticks.
				if(e.getItem().getType() == Material.WOOD_HOE)
				{
					// hasDisplayName is checked first, so getDisplayName is read only when a name
					// exists.
					if(p.getInventory().getItemInHand().getItemMeta().hasDisplayName() && p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("FNX45"))
					{
						ItemStack ammo = new ItemStack(Material.CLAY_BALL, 1);
						ItemMeta am = ammo.getItemMeta();
						am.setDisplayName(ChatColor.GRAY + "Ammo");
						ammo.setItemMeta(am);
				
					
						// Only a clay ball named Ammo passes this check, and one is removed.
						if(p.getInventory().containsAtLeast(ammo, 1))
						{
							// Ammo is checked before the cooldown. With no ammo, the message shows
							// even during cooldown; with ammo, a click during cooldown does
							// nothing.
							if(!cd.containsKey(p))
							{
								cd.put(p, null);
								Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new Runnable()
								{	
									public void run() 
									{
										cd.remove(p);
									}
								}, 13L);
								// removeItem takes one Ammo clay ball from any matching stack, and
								// updateInventory sends the new count to the client.
								p.getInventory().removeItem(ammo);
								p.updateInventory();
								p.getLocation().getWorld().playSound(p.getLocation(), Sound.LAVA_POP, 1, 0);
								Snowball sb = p.launchProjectile(Snowball.class);
								// getDirection is a unit vector, so scaling it by 4.5 sends the
								// snowball at 4.5 blocks per tick along the player's view.
								sb.setVelocity(p.getLocation().getDirection().multiply(4.5));
								
							}
						
						}
						else
						{
							p.sendMessage(ChatColor.RED + "You need Ammo.");
						}
					}
				}
			}	
			if(e.getItem() != null)
			{
				if(e.getItem().getType() == Material.STONE_HOE)
				{
					// M4A1 spends one Ammo for two snowballs and cools down for only 4 ticks, so
					// it fires at most once every 4 ticks.
					if(p.getInventory().getItemInHand().getItemMeta().hasDisplayName() && p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("M4A1"))
					{
						ItemStack ammo = new ItemStack(Material.CLAY_BALL, 1);
						ItemMeta am = ammo.getItemMeta();
						am.setDisplayName(ChatColor.GRAY + "Ammo");
						ammo.setItemMeta(am);
				
					
						if(p.getInventory().containsAtLeast(ammo, 1))
						{
							if(!cd.containsKey(p))
							{
								cd.put(p, null);
								Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new Runnable()
								{	
									public void run() 
									{
										cd.remove(p);
									}
								}, 4L);
								p.getInventory().removeItem(ammo);
								p.updateInventory();
								p.getLocation().getWorld().playSound(p.getLocation(), Sound.LAVA_POP, 1, 0);
								Snowball sb = p.launchProjectile(Snowball.class);
								sb.setVelocity(p.getLocation().getDirection().multiply(4.5));
								Snowball sb1 = p.launchProjectile(Snowball.class);
								sb1.setVelocity(p.getLocation().getDirection().multiply(4.5));
							}
						
						}
						else
						{
							p.sendMessage(ChatColor.RED + "You need Ammo.");
						}
					}
					
				}
			}
			if(e.getItem() != null)
			{
				if(e.getItem().getType() == Material.IRON_HOE)
				{
					// Izh43 spends one Ammo for three snowballs and has the longest cooldown, at
					// 25 ticks.
					if(p.getInventory().getItemInHand().getItemMeta().hasDisplayName() && p.getInventory().getItemInHand().getItemMeta().getDisplayName().contains("Izh43"))
					{

						ItemStack ammo = new ItemStack(Material.CLAY_BALL, 1);
						ItemMeta am = ammo.getItemMeta();
						am.setDisplayName(ChatColor.GRAY + "Ammo");
						ammo.setItemMeta(am);
				
					
						if(p.getInventory().containsAtLeast(ammo, 1))
						{
							if(!cd.containsKey(p))
							{
								cd.put(p, null);
								Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("DayZ"), new Runnable()
								{	
									public void run() 
									{
										cd.remove(p);
									}
								}, 25L);
								p.getInventory().removeItem(ammo);
								p.updateInventory();
								p.getLocation().getWorld().playSound(p.getLocation(), Sound.LAVA_POP, 1, 0);
								Snowball sb = p.launchProjectile(Snowball.class);
								Snowball sb1 = p.launchProjectile(Snowball.class);
								Snowball sb2 = p.launchProjectile(Snowball.class);
								
								// All three snowballs get the same direction and speed, so they
								// leave as one group rather than a spread.
								sb.setVelocity(p.getLocation().getDirection().multiply(4.5));
								sb1.setVelocity(p.getLocation().getDirection().multiply(4.5));
								sb2.setVelocity(p.getLocation().getDirection().multiply(4.5));
							}
						
						}
						else
						{
							p.sendMessage(ChatColor.RED + "You need Ammo.");
						}
					}
					
				}
			}
			
		}
	}
}
