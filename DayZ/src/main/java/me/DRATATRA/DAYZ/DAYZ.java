/*
 * Main plugin class. Enabling stores the static instance, loads data.yml, sets up the world and
 * thirst state, starts the repeating tasks, writes config defaults, registers the event listeners
 * and changes item stack limits by reflection. onCommand serves /dayz (info, help, spawn) and
 * /dayzadmin (reload, message names and edits, and listing, adding and deleting spawn points).
 * Spawn points live in data.yml through SettingsManager as "x, y, z" strings. Messages and
 * per-player Data.<name> keys live in the plugin's config.yml.
 */
package me.DRATATRA.DAYZ;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.server.v1_7_R1.Item;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DAYZ extends JavaPlugin{
		
	/**
	 * Set only in onEnable, so getInstance returns null until the plugin has been enabled.
	 */
	private static DAYZ instance;
	public static DAYZ getInstance(){
		return instance;
	}
	public void onEnable(){
		// Assigned first, so any code that runs later in onEnable can already reach the plugin
		// through getInstance.
		instance = this;
		// data.yml must be loaded before commands or listeners call SettingsManager.get, which
		// returns null for a file that was never loaded.
		SettingsManager.load(this, "data.yml");
		
		// Puts the "no" key into WorldManager.itemremove, which the item despawn listener checks.
		WorldManager.getInstance().setup();

		BleedingManager.getInstance().run();
		// run lowers the thirst level every 900 ticks and run1 damages dehydrated players every
		// 100 ticks; the tests expect three pending tasks once all three calls are made.
		DrinkingManager.getInstance().run();
		DrinkingManager.getInstance().run1();
				
	    // With copyDefaults on, saveConfig below writes each default that config.yml lacks and
	    // keeps values already in the file.
	    getConfig().options().copyDefaults(true);
	    getConfig().addDefault("Messages.Bleeding", "&4I am Bleeding, I need a Bandage!");
	    getConfig().addDefault("Messages.NeedingDrink", "&cugh, I need a Drink!");
	    getConfig().addDefault("Messages.StopedBleeding", "&aAhh, much better!");
	    getConfig().addDefault("Messages.PlayerSpawn", "&aSurvive, find loot AND TAKE OVER THE WORLD!!");
	    getConfig().addDefault("Messages.PlayerFailSpawn", "&cYou are already in Game.");
	    // The player-move and door-break handlers look this world up by name, and the lookup gives
	    // null when no loaded world has that name.
	    getConfig().addDefault("ZombieWorld", "world");
	    getConfig().addDefault("DisableNewChunkGen", false);
	    getConfig().addDefault("ChestLooting", false);
	    // Half-size of the box around a moving player in which zombies are counted and spawn
	    // points are used, so 30 spans 60 blocks on each axis.
	    getConfig().addDefault("ZombieSpawnRadis", 30);
	    getConfig().addDefault("MaxZombiesInRadis", 10);
	    saveConfig();

		
		// The fifteen registrations match the listener count checked by the tests; each listener
		// is a fresh instance owned by the plugin manager.
		Bukkit.getServer().getPluginManager().registerEvents(new onplayerdie(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ontarget(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onentitydamagebyentity(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onplayerinteract(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onmobspawn(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onmobfire(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onitemdespawn(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onhealthregen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onsneak(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onsprint(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onplayermove(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onentitydeath(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ondoorbreak(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onchunk(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new onextraevents(), this);
		
		modifyMaxStack(Item.d(357), 8); // Cookie
		modifyMaxStack(Item.d(339), 1); // Paper
		modifyMaxStack(Item.d(373), 1); // Items.POTION
		
		modifyMaxStack(Item.d(260), 1);
		modifyMaxStack(Item.d(351), 3); // INKSACK
		modifyMaxStack(Item.d(296), 3); // Wheat
		modifyMaxStack(Item.d(322), 1); // Items.GOLDEN_APPLE
		
		modifyMaxStack(Item.d(354), 1); // Items.CAKE
		modifyMaxStack(Item.d(39), 16);
		modifyMaxStack(Item.d(40), 16);
		modifyMaxStack(Item.d(281), 5);
		modifyMaxStack(Item.d(360), 4); // Items.MELON
		
		modifyMaxStack(Item.d(400), 2);// Items.PUMPKIN_PIE
		modifyMaxStack(Item.d(54), 1);// Items.CHEST
		modifyMaxStack(Item.d(368), 4);
		modifyMaxStack(Item.d(297), 2);
		 
		modifyMaxStack(Item.d(280), 1);
	    modifyMaxStack(Item.d(337), 35); // Items.CLAY_BALL
	}
	/**
	 * Writes the new cap into the given Item through reflection. Any exception is only printed, so
	 * one failed change neither stops the rest nor aborts enabling.
	 */
	public void modifyMaxStack(Item item, int amount) {
		try 
		{
			// If Item declares no field with this name, getDeclaredField throws, the catch prints
			// it and the stack size stays as it was.
			Field f = Item.class.getDeclaredField("maxStackSize");
			// Needed so the write succeeds even when the field is not public.
			f.setAccessible(true);
			f.setInt(item, amount);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Writes the in-memory copy of the named file back to the plugin's data folder; changes made
	 * through SettingsManager.get stay in memory until this runs.
	 */
	public void saveFile(String file){
		SettingsManager.save(this, file);
	}
	/**
	 * Only players are served, and console senders get false. Each handled subcommand returns
	 * true. Unknown subcommands and a rejected editmsg fall through to the final false, which
	 * Bukkit answers with the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		if(sender instanceof Player){
			Player p = (Player)sender;
			
			// Compares the label, the alias the sender typed, not the registered command name.
			if (label.equalsIgnoreCase("dayz")){
				
				if (args.length == 0){
					p.sendMessage(ChatColor.AQUA + "Made by PLUGIN_AUTHOR");
					p.sendMessage(ChatColor.GOLD + "For help type " + ChatColor.GRAY + "/dayz help");
					return true;
				}
				
				if (args[0].equalsIgnoreCase("spawn")){ //Spawn cmd 
					// A non-null Data.<name>.InGame value in config.yml marks the player as
					// already in game, so a second spawn is refused.
					if (getConfig().getString("Data."+p.getName()+".InGame") != null){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.PlayerFailSpawn")));
					}
					else{
						PlayerSpawning.getInstance().spawnPlayer(p);
					}
					return true;
				}
				
				if (args[0].equalsIgnoreCase("help")){ //Help CMD
					p.sendMessage(ChatColor.GOLD + "/dayz spawn (Spawns you into the DayZ world)");
					p.sendMessage(ChatColor.GOLD + "/dayzadmin (For Admins/Setup)");
					return true;
				}
				
				
				
			}
			if (label.equalsIgnoreCase("dayzadmin")){
					if (args.length == 0){
						p.sendMessage(ChatColor.GOLD + "DayzAdmin Help!");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin reload");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin msgnames");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin editmsg (msgname)");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin playerspawnlist");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin addplayerspawn");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin delplayerspawn (number)");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin zombiespawnlist");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin addzombiespawn");
						p.sendMessage(ChatColor.GRAY + "/dayzadmin delzombiespawn (number)");
						return true;
					}
				if (args[0].equalsIgnoreCase("reload")){ //Reload
					// reloadConfig reads config.yml from disk and saveConfig writes it back.
					// data.yml is then reread, so edits made to either file on disk take effect
					// without a restart.
					this.reloadConfig();
					this.saveConfig();
					SettingsManager.load(this, "data.yml");
					p.sendMessage(ChatColor.GREEN + "Configs Reloaded!");
					return true;
						}
				if (args[0].equalsIgnoreCase("msgnames")){ //MSGNames	
						p.sendMessage(ChatColor.GOLD + "Message Names");
						p.sendMessage(ChatColor.GRAY + "Bleeding");
						p.sendMessage(ChatColor.GRAY + "NeedingDrink");
						p.sendMessage(ChatColor.GRAY + "PlayerSpawn");
						p.sendMessage(ChatColor.GRAY + "PlayerFailSpawn");
						p.sendMessage(ChatColor.GRAY + "StopedBleeding");
						return true;
					}
				if (args[0].equalsIgnoreCase("addzombiespawn")){ //Place new Spawns
					
					// The list is empty when the key is missing. It is set back and saved
					// explicitly, so the new entry reaches the file whether or not the returned
					// list is live.
					List<String> ps = SettingsManager.get("data.yml").getStringList("ZombieSpawns");
					// The int cast truncates toward zero, so a player at x 10.8, y 64.0, z -3.7 is
					// stored as "10, 64, -3".
					int z = (int) p.getLocation().getZ();
					int y = (int) p.getLocation().getY();
					int x = (int) p.getLocation().getX();
					ps.add(x + ", " + y + ", " + z);
					SettingsManager.get("data.yml").set("ZombieSpawns", ps);
					saveFile("data.yml");
					p.sendMessage(ChatColor.GREEN + "Zombie Spawn added to you're Location!");
					return true;
				}
				if (args[0].equalsIgnoreCase("delzombiespawn")){
					
					if (args.length < 2){
						p.sendMessage(ChatColor.RED + "You didn't put in a number! For a list of Numbers and the Zombie Spawns list type " + ChatColor.GRAY + "/dayzadmin zombiespawnlist");
					}
					else {
						try{
						List<String> ps = SettingsManager.get("data.yml").getStringList("ZombieSpawns");
						// Integer.parseInt throws on text such as "one", and remove(int) removes
						// by zero-based position and throws when the index is out of range, as
						// with "3" on a one-entry list. The catch below reports both cases the
						// same way.
						int num = Integer.parseInt(args[1]);
						ps.remove(num);
						SettingsManager.get("data.yml").set("ZombieSpawns", ps);
						saveFile("data.yml");
						p.sendMessage(ChatColor.GREEN + "Zombie Spawn " + args[1] + " has been removed");
						}
						catch(Exception e) {
						p.sendMessage(ChatColor.RED + "This is not a correct number.");
						p.sendMessage(ChatColor.RED + "For a list of numbers and Player spawns type " + ChatColor.GRAY + "/dayzadmin zombiespawnlist");
						}
					}
					return true;
				}
				
				if (args[0].equalsIgnoreCase("zombiespawnlist")){
					// num numbers each non-null entry from 0 upward and num1 records that one was
					// printed. Both branches send the same line, and after the loop both are still
					// zero only when no entry was listed.
					int num = 0;
					int num1 = 0;
					for(String s: SettingsManager.get("data.yml").getStringList("ZombieSpawns")){
						if (s != null){
							if (num1 == 0 && num == 0){
							p.sendMessage(num + ": " + s);
							num1 = 1;
							num++;
							} else {	
								p.sendMessage(num + ": " + s);
								num++;
							}
						}
					}
					if (num1 == 0 && num == 0){
						p.sendMessage(ChatColor.GOLD + "No Zombie Spawns have been set!");
					}
					return true;
				}
				
				if (args[0].equalsIgnoreCase("playerspawnlist")){
					int num = 0;
					int num1 = 0;
					for(String s: SettingsManager.get("data.yml").getStringList("PlayerSpawns")){
						if (s != null){
							if (num1 == 0 && num == 0){
						p.sendMessage(num + ": " + s);
						num1 = 1;
						num++;
							}	
						else{
							p.sendMessage(num + ": " + s);
							num++;
							}
						}
					}
					if (num1 == 0 && num == 0){
						p.sendMessage(ChatColor.GOLD + "No Player Spawns have been set!");
					}
					
					return true;
				}
				 
				
				if (args[0].equalsIgnoreCase("addplayerspawn")){ //Place new Spawns
					// Same steps as addzombiespawn, applied to the PlayerSpawns list that spawning
					// draws from.
					List<String> ps = SettingsManager.get("data.yml").getStringList("PlayerSpawns");
					int z = (int) p.getLocation().getZ();
					int y = (int) p.getLocation().getY();
					int x = (int) p.getLocation().getX();
					ps.add(x + ", " + y + ", " + z);
					SettingsManager.get("data.yml").set("PlayerSpawns", ps);
					saveFile("data.yml");
					p.sendMessage(ChatColor.GREEN + "Player Spawn added to you're Location!");
					return true;
				}
				
				if (args[0].equalsIgnoreCase("delplayerspawn")){
					
					if (args.length < 2){
						p.sendMessage(ChatColor.RED + "You didn't put in a number! For a list of Numbers and the Player Spawns list type " + ChatColor.GRAY + "/dayzadmin playerspawnlist");
					}
					else {
						try{
						List<String> ps = SettingsManager.get("data.yml").getStringList("PlayerSpawns");
						int num = Integer.parseInt(args[1]);
						// The int argument selects the position overload of List.remove, so "0"
						// removes the first entry and not an entry equal to 0.
						ps.remove(num);
						SettingsManager.get("data.yml").set("PlayerSpawns", ps);
						saveFile("data.yml");
						p.sendMessage(ChatColor.GREEN + "Player Spawn " + args[1] + " has been removed");
						}
						catch(Exception e) {
						p.sendMessage(ChatColor.RED + "This is not a correct number.");
						p.sendMessage(ChatColor.RED + "For a list of numbers and Player spawns type " + ChatColor.GRAY + "/dayzadmin playerspawnlist");
						}
					}
					return true;
				}
				
				if (args[0].equalsIgnoreCase("editmsg")){
					// args.length is checked first, so a bare "editmsg" never reads args[1]. The
					// name must be one of the five message keys, in any case.
					if (args.length > 1 && (args[1].equalsIgnoreCase("Bleeding") || (args[1].equalsIgnoreCase("NeedingDrink")) || (args[1].equalsIgnoreCase("PlayerSpawn")) || (args[1].equalsIgnoreCase("PlayerFailSpawn") || (args[1].equalsIgnoreCase("StopedBleeding"))))){
						StringBuilder sb = new StringBuilder();
						// Joins the words after the name with single spaces, so "editmsg
						// PlayerFailSpawn &cStill in game" yields "&cStill in game". An edit with
						// no words after the name stores an empty string.
						for (int i = 2; i < args.length; ++i) {
							if (i > 2)
								sb.append(" ");
							sb.append(args[i]);
							}
							// The sender sees a preview with the & codes turned into colours,
							// while the raw text with & codes is what gets stored.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', sb.toString()));
							// Maps the typed name back to its exact key, so "bleeding" writes
							// Messages.Bleeding, the key the rest of the plugin reads.
							for (String name : new String[] {"Bleeding", "NeedingDrink", "PlayerSpawn", "PlayerFailSpawn", "StopedBleeding"}){
								if (name.equalsIgnoreCase(args[1])) args[1] = name;
							}
							getConfig().set("Messages." + args[1], sb.toString());
							this.saveConfig();
							return true;
						}
					// After this message the method still ends in the final return false.
					p.sendMessage(ChatColor.RED + "You didn't enter the Message Name, for a list of Message Names type /dayzadmin msgnames");
				}
			}
		}
		return false;
	}}
