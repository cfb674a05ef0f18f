// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final List<String> messages = new ArrayList<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode;
	private int level;
	private float exp;

	public Player(String name, Location loc) {
		super(loc);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** Everything sent to this player so far. */
	public List<String> getMessages() {
		return messages;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** Would send the inventory to the client; the stand-in has no client. */
	public void updateInventory() {
	}

	/** The projectile starts at the player's eyes, with this player as its shooter. */
	public <T extends Entity> T launchProjectile(Class<? extends T> type) {
		return type.cast(new Snowball(getLocation().add(0, 1.62, 0), this));
	}
}
