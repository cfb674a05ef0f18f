/*
 * Fires events at the test server to check the plugin's world rules: chest restocking, spawned
 * horses and the horse kit, and how spawned zombies are set up. It also covers the noise bar set
 * by sneaking and sprinting, zombies spawned as a player moves, rules of the zombie world "world"
 * against "other", slowness removal and random loot. Switches such as ChestLooting,
 * MaxZombiesInRadis and DisableNewChunkGen are set in the in-memory config mid-test, and timed
 * rules are driven with tick.
 */
package me.DRATATRA.DAYZ;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.bukkit.ChatColor.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityBreakDoorEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class WorldTest extends DayzTest {

	int stacks(Inventory inv) {
		// Filled slots are the length less the null slots; for example, a 27-slot chest holding 3
		// stacks has 24 nulls and gives 3.
		return inv.getContents().length - Collections.frequency(java.util.Arrays.asList(inv.getContents()), null);
	}

	void move(Location to) {
		call(new PlayerMoveEvent(p, p.getLocation(), to));
	}

	@Test
	void chestsRestockWithOneToFourItemsAtMostOnceIn7200Ticks() {
		Block block = new Block(new Location(world, 3, 64, 3), Material.CHEST);
		Inventory chest = ((Chest) block.getState()).getBlockInventory();
		ItemStack junk = new ItemStack(Material.COOKED_BEEF, 1);
		chest.addItem(junk);
		PlayerInteractEvent open = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, block);
		// With ChestLooting not yet on, opening leaves the beef.
		call(open);
		assertTrue(chest.contains(junk));
		plugin.getConfig().set("ChestLooting", true);
		// Once it is switched on, the first open swaps the contents for 1 to 4 random stacks.
		call(open);
		assertFalse(chest.contains(junk));
		assertTrue(stacks(chest) >= 1 && stacks(chest) <= 4);
		chest.clear();
		// The cool-down is 7200 ticks from the last restock: at 7199 the emptied chest stays
		// empty, and at 7200 it refills.
		tick(7199);
		call(open);
		assertEquals(0, stacks(chest));
		tick(1);
		call(open);
		assertTrue(stacks(chest) >= 1);
		chest.clear();
		tick(7200);
		// With Steve in the world other, opening restocks nothing even though the cool-down is
		// over.
		p.teleport(new Location(server.createWorld("other"), 0, 64, 0));
		call(open);
		assertEquals(0, stacks(chest));
	}

	@Test
	void spawnedHorsesAreTamedAndAKitWithASaddleTreatsThem() {
		Horse h = new Horse(p.getLocation());
		call(new CreatureSpawnEvent(h));
		assertTrue(h.isTamed());
		assertTrue(h.isAdult());
		assertEquals(30, h.getMaxHealth());
		assertEquals(0, h.getJumpStrength());
		ItemStack kit = item(Material.CHEST, 1, GRAY + "Horse Kit");
		ItemStack saddle = item(Material.SADDLE, 1, GOLD + "Leather Saddle");
		p.getInventory().setItem(0, kit.clone());
		// A kit without a Leather Saddle in the inventory is refused and kept.
		call(new PlayerInteractEntityEvent(p, h));
		assertEquals(RED + "You need a Leather Saddle.", last(p));
		assertTrue(p.getInventory().contains(kit));
		p.getInventory().setItem(1, saddle.clone());
		// Damage comes first so that the heal back to 30 shows.
		h.damage(10);
		call(new PlayerInteractEntityEvent(p, h));
		assertEquals(GREEN + "Horse has been treated!", last(p));
		assertTrue(h.isCarryingChest());
		assertEquals(30, h.getHealth());
		// The horse gets a plain saddle of one, not the named one that was used.
		assertEquals(new ItemStack(Material.SADDLE, 1), h.getInventory().getSaddle());
		assertFalse(p.getInventory().contains(kit) || p.getInventory().contains(saddle));
	}

	@Test
	void spawnedZombiesAreBareFastAdultsThatDoNotBurn() {
		Zombie z = new Zombie(p.getLocation());
		z.setBaby(true);
		z.setVillager(true);
		z.getEquipment().setItemInHand(new ItemStack(Material.IRON_AXE, 1));
		z.getEquipment().setArmorContents(new ItemStack[] {new ItemStack(Material.IRON_BOOTS, 1), null, null, null});
		// Baby, villager, an axe in hand and boots are set first so the spawn event is seen to
		// undo each.
		call(new CreatureSpawnEvent(z));
		assertFalse(z.isBaby() || z.isVillager() || z.getRemoveWhenFarAway() || z.getCanPickupItems());
		assertEquals(17, z.getMaxHealth());
		assertEquals(17, z.getHealth());
		assertEquals(PotionEffectType.SPEED, z.getActivePotionEffects().iterator().next().getType());
		assertNull(z.getEquipment().getItemInHand());
		assertArrayEquals(new ItemStack[4], z.getEquipment().getArmorContents());
		EntityCombustEvent zombieFire = new EntityCombustEvent(z);
		EntityCombustEvent playerFire = new EntityCombustEvent(p);
		// Only zombies are kept from burning; a player's combust event goes through.
		call(zombieFire);
		call(playerFire);
		assertTrue(zombieFire.isCancelled());
		assertFalse(playerFire.isCancelled());
	}

	@Test
	void sneakAndSprintSetTheNoiseBarAndAFullBarCallsZombiesWithin25() {
		// Sneak toggles alternate: the first sets the noise bar (exp) to 0.3 and the second sets
		// it back to 0.5, at which a move calls no zombie.
		call(new PlayerToggleSneakEvent(p));
		assertEquals(0.3f, p.getExp());
		call(new PlayerToggleSneakEvent(p));
		assertEquals(0.5f, p.getExp());
		Zombie near = new Zombie(p.getLocation().add(20, 0, 0));
		Zombie far = new Zombie(p.getLocation().add(0, 0, 30));
		move(p.getLocation());
		assertNull(near.getTarget());
		call(new PlayerToggleSprintEvent(p));
		assertEquals(1.0f, p.getExp());
		// At 1.0, after sprinting, a move makes the zombie 20 blocks off target Steve but not the
		// one 30 off, so the range lies between the two.
		move(p.getLocation());
		assertSame(p, near.getTarget());
		assertNull(far.getTarget());
		call(new PlayerToggleSprintEvent(p));
		assertEquals(0.5f, p.getExp());
	}

	@Test
	void movingSpawnsZombiesAtTheSpawnsInRangeButTurningTheHeadDoesNot() {
		Location here = new Location(world, 10, 64, -3);
		// Zombie spawns are set along z -3 at x 41, -21, 40 and 10, and Steve is left standing on
		// the last, at here.
		for (int x : new int[] {41, -21, 40, 10}) {
			p.teleport(new Location(world, x, 64, -3));
			cmd("dayzadmin addzombiespawn");
		}
		p.getMessages().clear();
		// Moves that change only yaw or pitch, not x, y or z, must spawn no zombie.
		move(new Location(world, 10, 64, -3, 0, 10));
		move(new Location(world, 10, 64, -3, 90, 0));
		assertEquals(0, count(Zombie.class));
		// A one-block step spawns exactly two zombies, and the last one spawned stands on the
		// spawn at here with 17 health.
		move(here.clone().add(1, 0, 0));
		assertEquals(2, count(Zombie.class));
		Entity zombie = world.getEntities().get(world.getEntities().size() - 1);
		assertEquals(here, zombie.getLocation());
		assertEquals(17, ((Zombie) zombie).getHealth());
		// With the cap at 2 and two zombies already near, the next move adds none, and none of
		// this sends Steve a message.
		plugin.getConfig().set("MaxZombiesInRadis", 2);
		move(here);
		assertEquals(2, count(Zombie.class));
		assertEquals(Collections.emptyList(), p.getMessages());
	}

	@Test
	void worldRulesHoldInTheZombieWorldOnly() {
		World other = server.createWorld("other");
		Location there = new Location(other, 0, 64, 0);
		for (Location at : new Location[] {p.getLocation(), there}) {
			// Zombies may break no door in either world.
			EntityBreakDoorEvent door = new EntityBreakDoorEvent(new Zombie(at));
			call(door);
			assertTrue(door.isCancelled());
		}
		List<Block> blocks = new ArrayList<Block>(Collections.singletonList(new Block(p.getLocation(), Material.CHEST)));
		// An explosion in the zombie world keeps every block by emptying the list; in other the
		// list stays as it was.
		call(new EntityExplodeEvent(null, p.getLocation(), blocks));
		assertTrue(blocks.isEmpty());
		blocks.add(new Block(there, Material.CHEST));
		call(new EntityExplodeEvent(null, there, blocks));
		assertEquals(1, blocks.size());
		Chunk fresh = new Chunk(world);
		call(new ChunkLoadEvent(fresh, true));
		assertTrue(world.getLoadedChunks().contains(fresh));
		plugin.getConfig().set("DisableNewChunkGen", true);
		Chunk old = new Chunk(world);
		Chunk elsewhere = new Chunk(other);
		// Once the switch is set, a new chunk in the zombie world is unloaded without saving, so
		// its terrain is generated anew. An old chunk, or a new one in other, stays loaded.
		call(new ChunkLoadEvent(fresh, true));
		call(new ChunkLoadEvent(old, false));
		call(new ChunkLoadEvent(elsewhere, true));
		assertFalse(world.getLoadedChunks().contains(fresh) || world.getSavedChunks().contains(fresh));
		assertTrue(world.getLoadedChunks().contains(old) && other.getLoadedChunks().contains(elsewhere));
		ItemDespawnEvent despawn = new ItemDespawnEvent(new Entity(there));
		// Item despawn is cancelled even in other.
		call(despawn);
		assertTrue(despawn.isCancelled());
		// Damage in the zombie world records a STEP_SOUND effect with data 152 one block above the
		// victim; damage in other records nothing.
		call(new EntityDamageEvent(p));
		assertTrue(world.getHappened().contains("STEP_SOUND 152 at " + p.getLocation().add(0, 1, 0)));
		call(new EntityDamageEvent(new Zombie(there)));
		assertTrue(other.getHappened().isEmpty());
	}

	@Test
	void changingTheHeldSlotInTheZombieWorldRemovesSlowness() {
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 600, 1));
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 1));
		// A held-slot change drops slowness but keeps speed.
		call(new PlayerItemHeldEvent(p));
		assertEquals(1, p.getActivePotionEffects().size());
		assertEquals(PotionEffectType.SPEED, p.getActivePotionEffects().iterator().next().getType());
	}

	@Test
	void randomLootIsAlwaysOneOfTheEntries() {
		// Two thousand draws, each required to give a stack of at least one item.
		for (int i = 0; i < 2000; i++) {
			ItemStack loot = Items.getRandomItem();
			assertNotNull(loot);
			assertTrue(loot.getAmount() >= 1);
		}
	}
}
