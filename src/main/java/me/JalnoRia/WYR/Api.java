/*
 * Static helpers for the plug-in: a permission check that tells the sender when it fails, &-code
 * colouring, and vote counts and percentages read from the config that Main.settings holds, at
 * Questions.<Q>.<A>Answers. Item builders use the same colouring on the name and every lore line.
 */
package me.JalnoRia.WYR;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Api {
	/**
	 * The node is prefixed with "WYR.", so perm "Reload" checks "WYR.Reload".
	 */
	static boolean permCheck(CommandSender p, String perm){
		if(p.hasPermission("WYR."+perm))return true;
		p.sendMessage(color("&cYou do not have permission to do that."));
		return false;
	}
	
	static String color(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
	static int votes(String Q, String A){
		return Main.settings.getConfig().getInt("Questions."+Q+"."+A+"Answers");
	}
	
	static int getTotal(String Q){
		return votes(Q, "A1")+votes(Q, "A2");
	}
	
	static int getPercentA(String Q){
		return percent(Q, "A1");
	}
	
	static int getPercentB(String Q){
		return percent(Q, "A2");
	}
	
	static int percent(String Q, String A){
		int total = getTotal(Q);
		// Integer division truncates, so 1 and 2 of 3 votes give 33 and 66, which need not add up
		// to 100. A total of zero returns 0 instead of dividing by zero.
		return total==0 ? 0 : votes(Q, A)*100/total;
	}
	
	static ItemStack makeItem(Material m, int amount, int data, String name){
		return makeItem(m, amount, data, name, new ArrayList<>());
	}
	
	static ItemStack makeItem(Material m, int amount, int data, String name, List<String> lore){
		ItemStack item = new ItemStack(m, amount, (short)data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(color(name));
		// The caller's list is recoloured in place and then stored as the lore, so it must be
		// modifiable. An unmodifiable list throws here.
		lore.replaceAll(Api::color);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
}
