/*
 * Drives the plugin's survival rules through events and scheduler ticks aimed at Steve: zombie
 * hits and bleeding, bandages, thirst kept in the experience level, and the bottle some potions
 * leave. It also covers resets on death and respawn, food healing, and PlayerData saving and
 * restoring a player. State is primed and read through the Data.<name> keys of the plugin config,
 * so a test can set a flag such as Bleeding directly.
 */
package me.DRATATRA.DAYZ;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.bukkit.ChatColor.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class SurvivalTest extends DayzTest {

	@Test
	void zombieHitsHurtAndInGamePlayersMayBleedEvery200Ticks() {
		Zombie z = new Zombie(p.getLocation());
		call(new EntityDamageByEntityEvent(z, p));
		assertEquals(14, p.getHealth());
		// Sixty hits before /dayz spawn must start no bleeding, since only players in game bleed.
		for (int i = 0; i < 60; i++) {
			call(new EntityDamageByEntityEvent(z, p));
		}
		assertNull(data("Bleeding"));
		spawn();
		// Bleeding starts by chance on a hit, so hits repeat until it does, at most 60; if none
		// does, the next assertion fails.
		for (int i = 0; i < 60 && data("Bleeding") == null; i++) {
			call(new EntityDamageByEntityEvent(z, p));
		}
		assertEquals("bleeding", data("Bleeding"));
		assertEquals(color("&4I am Bleeding, I need a Bandage!"), last(p));
		p.setHealth(20);
		p.getMessages().clear();
		// Expects one bleed step of 2.5 within these 200 ticks and the next on the very next tick:
		// 20 → 17.5 → 15.
		tick(200);
		assertEquals(17.5, p.getHealth());
		tick(1);
		assertEquals(15, p.getHealth());
		assertEquals(color("&4I am Bleeding, I need a Bandage!"), last(p));
	}

	@Test
	void bandageStopsBleedingOrIsWastedAndBandagesAnotherPlayer() {
		ItemStack bandage = item(Material.PAPER, 1, RED + "Bandage");
		p.getInventory().setItem(0, bandage.clone());
		plugin.getConfig().set("Data.Steve.Bleeding", "bleeding");
		// Plain paper without the red Bandage name must change nothing.
		rightClick(new ItemStack(Material.PAPER, 1));
		assertEquals("bleeding", data("Bleeding"));
		rightClick(bandage);
		assertNull(data("Bleeding"));
		assertEquals(color("&aAhh, much better!"), last(p));
		assertFalse(p.getInventory().contains(Material.PAPER));
		// A bandage used while not bleeding is still taken, with the waste message.
		p.getInventory().setItem(0, bandage.clone());
		rightClick(bandage);
		assertEquals(RED + "That was a waste", last(p));
		assertFalse(p.getInventory().contains(Material.PAPER));
		Player other = server.addPlayer("Alex", p.getLocation());
		p.getInventory().setItem(0, bandage.clone());
		plugin.getConfig().set("Data.Alex.Bleeding", "bleeding");
		// Right-clicking Alex with the bandage clears his Bleeding, messages both players and uses
		// up the bandage.
		call(new PlayerInteractEntityEvent(p, other));
		assertNull(plugin.getConfig().getString("Data.Alex.Bleeding"));
		assertEquals(GREEN + "You have Bandaged Alex!", last(p));
		assertEquals(GREEN + "Steve has Bandaged you!", last(other));
		assertFalse(p.getInventory().contains(Material.PAPER));
	}

	@Test
	void thirstDropsEvery900TicksThenHurtsUntilWaterIsDrunk() {
		spawn();
		p.setLevel(5);
		// The first thirst drop is expected on the tick right after spawn, taking level 5 → 4 with
		// the drink warning.
		tick(1);
		assertEquals(4, p.getLevel());
		assertEquals(color("&cugh, I need a Drink!"), last(p));
		p.setLevel(1);
		// From level 1, the drop 900 ticks on reaches 0. WaterStatus gives way to WaterDieing, and
		// 2.5 health goes at once.
		tick(900);
		assertEquals(0, p.getLevel());
		assertEquals("dieing", data("WaterDieing"));
		assertNull(data("WaterStatus"));
		assertEquals(17.5, p.getHealth());
		// While dying of thirst, another 2.5 health goes every 100 ticks.
		tick(100);
		assertEquals(15, p.getHealth());
		// Drinking a water potion refills the level to 20 and ends the dying state, so the next
		// 100 ticks cost no health.
		call(new PlayerItemConsumeEvent(p, new ItemStack(Material.POTION, 1)));
		assertEquals(20, p.getLevel());
		assertNull(data("WaterDieing"));
		assertEquals("normal", data("WaterStatus"));
		tick(100);
		assertEquals(15, p.getHealth());
	}

	@Test
	void healingPotionsLoseTheirEmptyBottleATickLater() {
		for (short id : new short[] {8261, 8229, 16421}) {
			p.getInventory().setItem(3, new ItemStack(Material.GLASS_BOTTLE, 1));
			// The bottle must still be there right after drinking and gone one tick later, so its
			// removal is put off by a tick.
			call(new PlayerItemConsumeEvent(p, new ItemStack(Material.POTION, 1, id)));
			assertTrue(p.getInventory().contains(Material.GLASS_BOTTLE));
			tick(1);
			assertFalse(p.getInventory().contains(Material.GLASS_BOTTLE), "after potion " + id);
		}
	}

	@Test
	void deathClearsStateAndDropsNoExpRespawnRefillsAndFullFoodDoesNotHeal() {
		spawn();
		plugin.getConfig().set("Data.Steve.Bleeding", "bleeding");
		plugin.getConfig().set("Data.Steve.WaterDieing", "dieing");
		// This death and the zombie kill below must both end with no dropped experience.
		PlayerDeathEvent death = new PlayerDeathEvent(p, 7);
		call(death);
		for (String key : new String[] {"Bleeding", "WaterDieing", "WaterStatus", "InGame"}) {
			assertNull(data(key), key);
		}
		assertEquals(0, death.getDroppedExp());
		EntityDeathEvent kill = new EntityDeathEvent(new Zombie(p.getLocation()), 5);
		call(kill);
		assertEquals(0, kill.getDroppedExp());
		call(new PlayerRespawnEvent(p));
		assertEquals(20, p.getLevel());
		EntityRegainHealthEvent fed = new EntityRegainHealthEvent(p, RegainReason.SATIATED);
		EntityRegainHealthEvent potion = new EntityRegainHealthEvent(p, RegainReason.MAGIC);
		// Regeneration from a full food bar is cancelled, while MAGIC healing, as from potions,
		// goes through.
		call(fed);
		call(potion);
		assertTrue(fed.isCancelled());
		assertFalse(potion.isCancelled());
	}

	@Test
	void playerDataGivesBackStoredInventoryArmourAndPlace() {
		ItemStack gun = item(Material.IRON_HOE, 1, AQUA + "Izh43");
		ItemStack[] armour = {new ItemStack(Material.IRON_BOOTS, 1), null, null, new ItemStack(Material.IRON_HELMET, 1)};
		p.getInventory().setItem(5, gun);
		p.getInventory().setArmorContents(armour);
		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
		Location home = p.getLocation();
		PlayerData.getInstance().storedata(p);
		// clear empties slots, armour and potion effects. The teleport then shows that restoredata
		// also puts Steve back where storedata ran.
		PlayerData.getInstance().clear(p);
		assertNull(p.getInventory().getItem(5));
		assertArrayEquals(new ItemStack[4], p.getInventory().getArmorContents());
		assertTrue(p.getActivePotionEffects().isEmpty());
		p.teleport(new Location(world, 300, 80, 300));
		PlayerData.getInstance().restoredata(p);
		assertEquals(gun, p.getInventory().getItem(5));
		assertArrayEquals(armour, p.getInventory().getArmorContents());
		assertEquals(home, p.getLocation());
	}
}
