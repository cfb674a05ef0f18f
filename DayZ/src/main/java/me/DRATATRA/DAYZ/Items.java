/*
 * Picks one loot item at random for the DayZ game. A single draw of 1..74 selects one of 74 fixed
 * branches, and each branch builds a fresh ItemStack and returns it at once. Some items recur
 * under several numbers, which weights them: the red "Bandage" paper has six numbers and the grey
 * "Ammo" clay balls have four. Custom items are marked only by a coloured display name set through
 * ItemMeta. The weapon names FNX45, M4A1 and Izh43 are the strings the damage listener matches,
 * while armour and tools carry wear through their durability value.
 */
package me.DRATATRA.DAYZ;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {
	
	/**
	 * Every call makes a new Random and a new ItemStack, so each caller gets its own stack.
	 */
	public static ItemStack getRandomItem(){
		Random random = new Random();
		ItemStack i;
		// The loop body runs once, for counter 1 only, and every branch inside returns, so the
		// loop only scopes the draw.
		for (int counter = 1; counter <= 1; counter++) {
		    // nextInt(74) yields 0..73, so num spans 1..74 with odds of 1/74 each; for example, a
		    // draw of 58 gives num 59, which is one of the Bandage branches.
		    int num = 1 + random.nextInt(74);
		    // Named items follow one pattern: take the stack's ItemMeta, set a colour-prefixed
		    // display name, then write the meta back with setItemMeta, since the fetched meta is a
		    // copy that the stack does not see until it is set again.
		    if (num == 1){
		    	i = new ItemStack(Material.PAPER, 1);
				ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.RED + "Bandage");
				i.setItemMeta(meta);
				return i;
		    }
		    if (num == 2){
		    	// The three potion branches differ only in the data value passed as the third
		    	// constructor argument, which selects the potion variant.
		    	i = new ItemStack(Material.POTION, 1, (short) 8261);
		    	return i;
		    }
		    if (num == 3){
		    	i = new ItemStack(Material.POTION, 1, (short) 8229);
		    	return i;
		    }
		    if (num == 4){
		    	i = new ItemStack(Material.POTION, 1, (short) 16421);
		    	return i;
		    }
		    if (num == 5){
		    	i = new ItemStack(Material.GOLDEN_APPLE, 1);
		    	return i;
		    }
		    if (num == 6){
		    	i = new ItemStack(Material.APPLE, 1);
		    	return i;
		    }
		    if (num == 7){
		    	i = new ItemStack(Material.RED_MUSHROOM, 1);
		    	return i;
		    }
		    if (num == 8){
		    	i = new ItemStack(Material.BROWN_MUSHROOM, 1);
		    	return i;
		    }
		    if (num == 9){
		    	i = new ItemStack(Material.BOWL, 1);
		    	return i;
		    }
		    if (num == 10){
		    	i = new ItemStack(Material.MELON, 1);
		    	return i;
		    } 
		    // Numbers 11, 12 and 13 give wheat in stacks of one, two and three, so each amount has
		    // a 1/74 chance.
		    if (num == 11){
		    	i = new ItemStack(Material.WHEAT, 1);
		    	return i;
		    } 
		    if (num == 12){
		    	i = new ItemStack(Material.WHEAT, 2);
		    	return i;
		    }
		    if (num == 13){
		    	i = new ItemStack(Material.WHEAT, 3);
		    	return i;
		    } 
		    if (num == 14){
		    	i = new ItemStack(Material.PUMPKIN_PIE, 2);
		    	return i;
		    }
		    if (num == 15){
		    	// Ink sacks with data value 3 come in stacks of one, three and two across numbers
		    	// 15 to 17.
		    	i = new ItemStack(Material.INK_SACK, 1, (short) 3);
		    	return i;
		    }
		    if (num == 16){
		    	i = new ItemStack(Material.INK_SACK, 3, (short) 3);
		    	return i;
		    }
		    if (num == 17){
		    	i = new ItemStack(Material.INK_SACK, 2, (short) 3);
		    	return i;
		    }
		    if (num == 18){
		    	i = new ItemStack(Material.PUMPKIN_PIE, 1);
		    	return i;
		    }
		    if (num == 19){
		    	// The chest gets only a grey display name; nothing else is added to it.
		    	i = new ItemStack(Material.CHEST, 1);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.GRAY + "Horse Kit");
				i.setItemMeta(meta);
		    	return i;
		    }
		    if (num == 20){
		    	i = new ItemStack(Material.SADDLE, 1);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.GOLD + "Leather Saddle");
				i.setItemMeta(meta);
				return i;
		    } 
		    if (num == 21){
		    	// Horse armour is renamed "Body Amour #1" to "#3" by material (iron, gold,
		    	// diamond) and is otherwise left unchanged.
		    	i = new ItemStack(Material.IRON_BARDING, 1);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_PURPLE + "Body Amour #1");
				i.setItemMeta(meta);
		    	return i;
		    } 
		    if (num == 22){
		    	i = new ItemStack(Material.GOLD_BARDING, 1);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_PURPLE + "Body Amour #2");
				i.setItemMeta(meta);
				return i;
		    }
		    if (num == 23){
		    	i = new ItemStack(Material.DIAMOND_BARDING, 1);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_PURPLE + "Body Amour #3");
				i.setItemMeta(meta);
				return i;
		    }
		    if (num == 24){
		    	// setDurability stores damage taken, so 0 means new and larger values mean more
		    	// worn; iron and chainmail pieces come in three tiers, for example iron boots at
		    	// 60 (here), at 30 (num 40) or untouched (num 28).
		    	i = new ItemStack(Material.IRON_BOOTS, 1);
		    	i.setDurability((short) 60);  
		    	return i;
		    }
		    if (num == 25){
		    	i = new ItemStack(Material.IRON_LEGGINGS, 1);
		    	i.setDurability((short) 120);
		    	return i;
		    }
		    if (num == 26){
		    	i = new ItemStack(Material.IRON_CHESTPLATE, 1);
		    	i.setDurability((short) 120);
		    	return i;
		    } 
		    if (num == 27){
		    	i = new ItemStack(Material.IRON_HELMET, 1);
		    	i.setDurability((short) 60);
		    	return i;
		    }
		    // Numbers 28 to 31 and 36 to 39 give iron and chainmail armour with no durability set,
		    // so these pieces are in full condition.
		    if (num == 28){
		    	i = new ItemStack(Material.IRON_BOOTS, 1); 
		    	return i;
		    } 
		    if (num == 29){
		    	i = new ItemStack(Material.IRON_LEGGINGS, 1);
		    	return i;
		    } 
		    if (num == 30){
		    	i = new ItemStack(Material.IRON_CHESTPLATE, 1); 
		    	return i;
		    } 
		    if (num == 31){
		    	i = new ItemStack(Material.IRON_HELMET, 1); 
		    	return i;
		    }
		    // Chainmail mirrors the iron layout: boots and helmet at 60, leggings and chestplate
		    // at 120.
		    if (num == 32){
		    	i = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		    	i.setDurability((short) 60);
		    	return i;
		    }
		    if (num == 33){
		    	i = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1); 
		    	i.setDurability((short) 120);
		    	return i;
		    }
		    if (num == 34){
		    	i = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		    	i.setDurability((short) 120);
		    	return i;
		    } 
		    if (num == 35){
		    	i = new ItemStack(Material.CHAINMAIL_HELMET, 1); 
		    	i.setDurability((short) 60);
		    	return i;
		    } 
		    if (num == 36){
		    	i = new ItemStack(Material.CHAINMAIL_BOOTS, 1); 
		    	return i;
		    }
		    if (num == 37){
		    	i = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
		    	return i;
		    } 
		    if (num == 38){
		    	i = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1); 
		    	return i;
		    }
		    if (num == 39){
		    	i = new ItemStack(Material.CHAINMAIL_HELMET, 1);
		    	return i;
		    } 
		    // Numbers 40 to 47 repeat both armour sets at half the wear of 24 to 35: 30 for boots
		    // and helmets, 60 for leggings and chestplates.
		    if (num == 40){
		    	i = new ItemStack(Material.IRON_BOOTS, 1);
		    	i.setDurability((short) 30);
		    	return i;
		    } 
		    if (num == 41){
		    	i = new ItemStack(Material.IRON_LEGGINGS, 1);
		    	i.setDurability((short) 60);
		    	return i;
		    } 
		    if (num == 42){
		    	i = new ItemStack(Material.IRON_CHESTPLATE, 1); 
		    	i.setDurability((short) 60);
		    	return i;
		    }
		    if (num == 43){
		    	i = new ItemStack(Material.IRON_HELMET, 1); 
		    	i.setDurability((short) 30);
		    	return i;
		    } 
		    if (num == 44){
		    	i = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		    	i.setDurability((short) 30);
		    	return i;
		    } 
		    if (num == 45){
		    	i = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1); 
		    	i.setDurability((short) 60);
		    	return i;
		    }
		    if (num == 46){
		    	i = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1); 
		    	i.setDurability((short) 60);
		    	return i;
		    } 
		    if (num == 47){
		    	i = new ItemStack(Material.CHAINMAIL_HELMET, 1);
		    	i.setDurability((short) 30); 
		    	return i;
		    }
		    if (num == 48){
		    	i = new ItemStack(Material.WOOD_AXE, 1);
		    	// addUnsafeEnchantment applies DAMAGE_ALL (Sharpness) at the given level without
		    	// the item and level checks that addEnchantment performs, so the same call also
		    	// works on the stick in branch 54.
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		    	return i;
		    } 
		    if (num == 49){
		    	i = new ItemStack(Material.WOOD_AXE, 1);
		    	// Wooden axes carry Sharpness 2 in every branch and iron axes carry Sharpness 3;
		    	// only the wear varies, from none up to 35 for wood and from none up to 125 for
		    	// iron.
		    	i.setDurability((short) 30);
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		    	return i;
		    }
		    if (num == 50){
		    	i = new ItemStack(Material.IRON_AXE, 1);
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
		    	return i;
		    } 
		    if (num == 51){
		    	i = new ItemStack(Material.IRON_AXE, 1);
		    	i.setDurability((short) 125);
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
		    	return i;
		    } 
		    if (num == 52){
		    	// Ender pearls named "Grenade" come singly (52) or as a pair (53), each with a
		    	// 1/74 chance.
		    	i = new ItemStack(Material.ENDER_PEARL, 1);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_GREEN + "Grenade");
				i.setItemMeta(meta);
				return i;
		    } 
		    if (num == 53){
		    	i = new ItemStack(Material.ENDER_PEARL, 2);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_GREEN + "Grenade");
				i.setItemMeta(meta);
				return i;
		    }
		    if (num == 54){
		    	i = new ItemStack(Material.STICK, 1);
		    	// The meta is fetched only after the enchantment is added, so the renamed meta
		    	// written back still holds Sharpness 2.
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		    	ItemMeta meta = i.getItemMeta();
				meta.setDisplayName(ChatColor.DARK_GRAY + "Crowbar");
				i.setItemMeta(meta);
		    	return i;
		    } 
		    if (num == 55){
		    	i = new ItemStack(Material.WOOD_AXE, 1);
		    	i.setDurability((short) 35);  
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		    	return i;
		    } 
		    if (num == 56){
		    	i = new ItemStack(Material.WOOD_AXE, 1); 
		    	i.setDurability((short) 20);
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		    	return i;
		    }
		    if (num == 57){
		    	i = new ItemStack(Material.IRON_AXE, 1);
		    	i.setDurability((short) 63);  
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
		    	return i;
		    } 
		    if (num == 58){
		    	i = new ItemStack(Material.IRON_AXE, 1); 
		    	i.setDurability((short) 32);
		    	i.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
		    	return i;
		    }
		    if (num == 59){
		    	// Numbers 59 to 63 repeat the Bandage from num 1, giving it 6 chances in 74, about
		    	// 8%.
		    	i = new ItemStack(Material.PAPER, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.RED + "Bandage");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 60){
		    	i = new ItemStack(Material.PAPER, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.RED + "Bandage");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 61){
		    	i = new ItemStack(Material.PAPER, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.RED + "Bandage");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 62){
		    	i = new ItemStack(Material.PAPER, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.RED + "Bandage");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 63){
		    	i = new ItemStack(Material.PAPER, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.RED + "Bandage");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 64){
		    	// Ammo is clay balls named "Ammo": 35 under numbers 64 and 69, 16 under 65 and 70,
		    	// so 4 of the 74 draws give ammo.
		    	i = new ItemStack(Material.CLAY_BALL, 35);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Ammo");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 65){
		    	i = new ItemStack(Material.CLAY_BALL, 16);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Ammo");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 66){
		    	// Hoes named M4A1 (stone), Izh43 (iron) and FNX45 (wood) are the weapons; the
		    	// damage listener adds damage to snowball hits while the held item's name contains
		    	// one of these strings.
		    	i = new ItemStack(Material.STONE_HOE, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.AQUA + "M4A1");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 67){
		    	i = new ItemStack(Material.IRON_HOE, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.AQUA + "Izh43");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 68){
		    	i = new ItemStack(Material.WOOD_HOE, 1);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.AQUA + "FNX45");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 69){
		    	i = new ItemStack(Material.CLAY_BALL, 35);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Ammo");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 70){
		    	i = new ItemStack(Material.CLAY_BALL, 16);
			    ItemMeta meta = i.getItemMeta();
			    meta.setDisplayName(ChatColor.GRAY + "Ammo");
			    i.setItemMeta(meta);
			    return i;
		    }
		    if (num == 71){
		    	// Leather armour always comes worn, with damage 43, 40, 30 and 33 for helmet,
		    	// chestplate, leggings and boots.
		    	i = new ItemStack(Material.LEATHER_HELMET, 1);
			    i.setDurability((short) 43);
			    return i;
		    }
		    if (num == 72){
		    	i = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			    i.setDurability((short) 40);
			    return i;
		    }
		    if (num == 73){
		    	i = new ItemStack(Material.LEATHER_LEGGINGS, 1);
			    i.setDurability((short) 30);
			    return i;
		    }
		    if (num == 74){
		    	i = new ItemStack(Material.LEATHER_BOOTS, 1);
			    i.setDurability((short) 33);
			    return i;
		    }
		}
		// Reached only if num fell outside 1..74, which the draw above rules out, so every call
		// returns an item from inside the loop.
		return null;
	}
}
