// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType();
	public static final PotionEffectType SLOW = new PotionEffectType();
}
