/*
 * Checks the gun, snowball damage and ender pearl behaviour through the listeners the plugin
 * registers, using the shared player, world and server fixture from DayzTest. The gun tests are
 * driven by the GUNS table, so a gun's name, shot count, cooldown and damage change in one place.
 */
package me.DRATATRA.DAYZ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.bukkit.ChatColor.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CombatTest extends DayzTest {

	/**
	 * Each row holds the held material, the name shown in aqua, the snowballs per shot, the
	 * cooldown in ticks and the damage added. For M4A1 that is 2 snowballs, a click still blocked
	 * after 3 ticks, and a zombie left at 17 - 14 = 3 health.
	 */
	static final Object[][] GUNS = {{Material.WOOD_HOE, "FNX45", 1, 13, 8.0}, {Material.STONE_HOE, "M4A1", 2, 4, 14.0},
			{Material.IRON_HOE, "Izh43", 3, 25, 17.0}};

	@Test
	void gunsNeedAmmoUseOneFireTheirSnowballsThenWait() {
		ItemStack fnx = item(Material.WOOD_HOE, 1, AQUA + "FNX45");
		p.getInventory().setItem(0, fnx);
		// A stack of plain clay balls is not ammo; only the stack named "Ammo" in gray is
		// accepted.
		p.getInventory().setItem(1, new ItemStack(Material.CLAY_BALL, 5));
		rightClick(fnx);
		assertEquals(RED + "You need Ammo.", last(p));
		assertEquals(0, count(Snowball.class));
		p.getInventory().setItem(1, item(Material.CLAY_BALL, 10, GRAY + "Ammo"));
		int ammo = 10;
		for (Object[] g : GUNS) {
			ItemStack gun = item((Material) g[0], 1, AQUA + (String) g[1]);
			p.getInventory().setItem(0, gun);
			int balls = count(Snowball.class) + (Integer) g[2];
			rightClick(gun);
			assertEquals(balls, count(Snowball.class), g[1] + " fires");
			// Each shot uses one ammo however many snowballs it fires, so the stack goes 10, 9, 8,
			// 7 across the three guns.
			assertEquals(--ammo, p.getInventory().getItem(1).getAmount());
			// Waiting one tick short of the cooldown must still block the shot. The extra tick
			// afterwards lets the next gun start from a finished cooldown.
			tick((Integer) g[3] - 1);
			rightClick(gun);
			assertEquals(balls, count(Snowball.class), g[1] + " waits");
			tick(1);
		}
		// The newest entity is the last snowball from Izh43, and it must belong to the player and
		// fly at speed 4.5.
		Snowball ball = (Snowball) world.getEntities().get(world.getEntities().size() - 1);
		assertSame(p, ball.getShooter());
		assertEquals(4.5, ball.getVelocity().length(), 1e-9);
		assertTrue(world.getHappened().contains("LAVA_POP at " + p.getLocation()));
	}

	@Test
	void snowballsFromInGamePlayersAddDamageByTheGunHeld() {
		p.getInventory().setItem(0, item(Material.WOOD_HOE, 1, AQUA + "FNX45"));
		Zombie first = (Zombie) world.spawnEntity(new Location(world, 0, 64, 0), EntityType.ZOMBIE);
		call(new EntityDamageByEntityEvent(p.launchProjectile(Snowball.class), first));
		// Before spawn() puts the player in game the hit adds nothing. After it an empty hand adds
		// nothing either, so health stays at 17 both times.
		assertEquals(17, first.getHealth());
		spawn();
		p.getInventory().setItem(0, null);
		call(new EntityDamageByEntityEvent(p.launchProjectile(Snowball.class), first));
		assertEquals(17, first.getHealth());
		for (Object[] g : GUNS) {
			p.getInventory().setItem(0, item((Material) g[0], 1, AQUA + (String) g[1]));
			Zombie z = (Zombie) world.spawnEntity(new Location(world, 0, 64, 0), EntityType.ZOMBIE);
			Horse h = new Horse(z.getLocation());
			call(new EntityDamageByEntityEvent(p.launchProjectile(Snowball.class), z));
			call(new EntityDamageByEntityEvent(p.launchProjectile(Snowball.class), h));
			assertEquals(17 - (Double) g[4], z.getHealth(), g[1] + " on a zombie");
			// Only zombies take the gun's extra damage, so the horse ends at 12 whichever gun is
			// held.
			assertEquals(12, h.getHealth(), g[1] + " on a horse");
		}
	}

	@Test
	void enderPearlsInTheZombieWorldExplodeInsteadOfTeleporting() {
		Location target = new Location(world, 20, 64, 20);
		PlayerTeleportEvent pearl = new PlayerTeleportEvent(p, p.getLocation(), target, TeleportCause.ENDER_PEARL);
		call(pearl);
		assertTrue(pearl.isCancelled());
		// The pearl is cancelled and an explosion of power 3.0 takes place at its target instead.
		// In any other world the pearl works normally and nothing happens there.
		assertTrue(world.getHappened().contains("EXPLOSION 3.0 at " + target));
		World other = server.createWorld("other");
		p.teleport(new Location(other, 0, 64, 0));
		PlayerTeleportEvent away = new PlayerTeleportEvent(p, p.getLocation(), new Location(other, 9, 64, 9), TeleportCause.ENDER_PEARL);
		call(away);
		assertFalse(away.isCancelled());
		assertTrue(other.getHappened().isEmpty());
	}
}
