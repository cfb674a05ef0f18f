/*
 * Drives the /dayz and /dayzadmin commands through the shared player fixture and checks both the
 * messages sent and the files written. The spawn-point tests read data.yml back from disk, and the
 * message tests read config.yml back, so they prove what was saved rather than what is held in
 * memory. The reload test edits both files on disk and checks that the next spawn uses the new
 * text and location.
 */
package me.DRATATRA.DAYZ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.bukkit.ChatColor.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.v1_7_R1.Item;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class CommandsTest extends DayzTest {

	/**
	 * Loads data.yml afresh from the data folder, so an entry counts only once saveFile has
	 * written it.
	 */
	List<String> saved(String list) {
		return YamlConfiguration.loadConfiguration(file("data.yml")).getStringList(list);
	}

	@Test
	void enableWritesDefaultsRegistersListenersStartsTasksAndSetsStackSizes() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file("config.yml"));
		for (String name : Arrays.asList("Bleeding", "NeedingDrink", "StopedBleeding", "PlayerSpawn", "PlayerFailSpawn")) {
			assertNotNull(config.getString("Messages." + name), name);
		}
		assertEquals("world", config.get("ZombieWorld"));
		assertEquals(false, config.get("DisableNewChunkGen"));
		assertEquals(false, config.get("ChestLooting"));
		assertEquals(30, config.get("ZombieSpawnRadis"));
		assertEquals(10, config.get("MaxZombiesInRadis"));
		// Fifteen listeners and three tasks match the registrations and the run calls in onEnable.
		assertEquals(15, server.getPluginManager().getListeners().size());
		assertEquals(3, server.getScheduler().getPendingTasks());
		assertEquals(35, Item.d(337).getMaxStackSize());
		assertEquals(8, Item.d(357).getMaxStackSize());
		assertSame(plugin, DAYZ.getInstance());
	}

	@Test
	void dayzShowsInfoAndHelp() {
		cmd("dayz");
		assertEquals(GOLD + "For help type " + GRAY + "/dayz help", last(p));
		cmd("dayz help");
		assertEquals(Arrays.asList(GOLD + "/dayz spawn (Spawns you into the DayZ world)", GOLD + "/dayzadmin (For Admins/Setup)"),
				p.getMessages().subList(2, 4));
	}

	@Test
	void spawnGivesTheKitAndSendsToAPlayerSpawnInTheZombieWorldOnce() {
		// The fixture player stands at 10, 64, -3 in the zombie world, so that becomes the only
		// player spawn.
		cmd("dayzadmin addplayerspawn");
		// Moving to another world first shows that spawning sends the player back to the stored
		// point in the zombie world.
		p.teleport(new Location(server.createWorld("lobby"), 0, 70, 0));
		cmd("dayz spawn");
		assertEquals("ingame", data("InGame"));
		assertEquals("normal", data("WaterStatus"));
		PlayerInventory inv = p.getInventory();
		assertEquals(item(Material.WOOD_HOE, 1, AQUA + "FNX45"), inv.getItem(0));
		assertEquals(item(Material.PAPER, 1, RED + "Bandage"), inv.getItem(1));
		assertEquals(new ItemStack(Material.COOKED_BEEF, 1), inv.getItem(2));
		assertEquals(new ItemStack(Material.POTION, 1), inv.getItem(3));
		assertEquals(item(Material.CLAY_BALL, 16, GRAY + "Ammo"), inv.getItem(4));
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
		assertEquals(color("&aSurvive, find loot AND TAKE OVER THE WORLD!!"), last(p));
		assertEquals(new Location(world, 10, 64, -3), p.getLocation());
		// InGame is now set, so a second spawn is refused with the PlayerFailSpawn text.
		cmd("dayz spawn");
		assertEquals(color("&cYou are already in Game."), last(p));
	}

	@Test
	void adminHelpMessageNamesAndReloadFromDisk() throws Exception {
		cmd("dayzadmin");
		assertEquals(GOLD + "DayzAdmin Help!", p.getMessages().get(0));
		assertEquals(GRAY + "/dayzadmin delzombiespawn (number)", last(p));
		cmd("dayzadmin msgnames");
		assertEquals(GRAY + "StopedBleeding", last(p));
		String config = new String(Files.readAllBytes(file("config.yml").toPath()), StandardCharsets.UTF_8);
		// Only the file on disk changes, so the new text can appear only if reload rereads
		// config.yml.
		Files.write(file("config.yml").toPath(), config.replace("AND TAKE OVER THE WORLD!!", "again").getBytes(StandardCharsets.UTF_8));
		// Replaces the stored spawns with the single point 1, 2, 3, which must be where the player
		// lands after the reload.
		Files.write(file("data.yml").toPath(), "PlayerSpawns:\n- 1, 2, 3\n".getBytes(StandardCharsets.UTF_8));
		cmd("dayzadmin reload");
		assertEquals(GREEN + "Configs Reloaded!", last(p));
		cmd("dayz spawn");
		assertEquals(color("&aSurvive, find loot again"), last(p));
		assertEquals(new Location(world, 1, 2, 3), p.getLocation());
	}

	@Test
	void editmsgStoresTheMessageAndRefusesUnknownNames() {
		cmd("dayzadmin editmsg PlayerFailSpawn &cStill in game");
		assertEquals(color("&cStill in game"), last(p));
		assertEquals("&cStill in game", YamlConfiguration.loadConfiguration(file("config.yml")).getString("Messages.PlayerFailSpawn"));
		// Puts the player in game, so the next spawn attempt shows the edited PlayerFailSpawn
		// message.
		spawn();
		cmd("dayz spawn");
		assertEquals(color("&cStill in game"), last(p));
		cmd("dayzadmin editmsg Nothing hello");
		assertEquals(RED + "You didn't enter the Message Name, for a list of Message Names type /dayzadmin msgnames", last(p));
	}

	@Test
	void playerSpawnsAreAddedListedAndDeleted() {
		cmd("dayzadmin playerspawnlist");
		assertEquals(GOLD + "No Player Spawns have been set!", last(p));
		cmd("dayzadmin addplayerspawn");
		assertEquals(GREEN + "Player Spawn added to you're Location!", last(p));
		assertEquals(Collections.singletonList("10, 64, -3"), saved("PlayerSpawns"));
		cmd("dayzadmin playerspawnlist");
		assertEquals("0: 10, 64, -3", last(p));
		cmd("dayzadmin delplayerspawn");
		assertEquals(RED + "You didn't put in a number! For a list of Numbers and the Player Spawns list type " + GRAY + "/dayzadmin playerspawnlist", last(p));
		// "one" fails to parse and "1" is out of range for a one-entry list, and both give the
		// same first error line.
		for (String bad : Arrays.asList("one", "1")) {
			p.getMessages().clear();
			cmd("dayzadmin delplayerspawn " + bad);
			assertEquals(RED + "This is not a correct number.", p.getMessages().get(0));
		}
		cmd("dayzadmin delplayerspawn 0");
		assertEquals(GREEN + "Player Spawn 0 has been removed", last(p));
		assertEquals(Collections.emptyList(), saved("PlayerSpawns"));
	}

	@Test
	void zombieSpawnsAreAddedListedAndDeleted() {
		cmd("dayzadmin zombiespawnlist");
		assertEquals(GOLD + "No Zombie Spawns have been set!", last(p));
		cmd("dayzadmin addzombiespawn");
		assertEquals(GREEN + "Zombie Spawn added to you're Location!", last(p));
		assertEquals(Collections.singletonList("10, 64, -3"), saved("ZombieSpawns"));
		cmd("dayzadmin zombiespawnlist");
		assertEquals("0: 10, 64, -3", last(p));
		cmd("dayzadmin delzombiespawn");
		assertEquals(RED + "You didn't put in a number! For a list of Numbers and the Zombie Spawns list type " + GRAY + "/dayzadmin zombiespawnlist", last(p));
		// Index 3 is out of range, and last() checks the second error line, which points to
		// zombiespawnlist.
		cmd("dayzadmin delzombiespawn 3");
		assertEquals(RED + "For a list of numbers and Player spawns type " + GRAY + "/dayzadmin zombiespawnlist", last(p));
		cmd("dayzadmin delzombiespawn 0");
		assertEquals(GREEN + "Zombie Spawn 0 has been removed", last(p));
		assertEquals(Collections.emptyList(), saved("ZombieSpawns"));
	}
}
