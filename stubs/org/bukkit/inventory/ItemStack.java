// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	short data;
	ItemMeta meta = new ItemMeta();
	
	/**
	 * The amount is ignored, unlike Bukkit, which stores the stack size.
	 */
	public ItemStack(Material type, int amount, short data){
		this.type = type;
		this.data = data;
	}
	
	public ItemMeta getItemMeta(){
		return meta;
	}
	
	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
	
	public String toString(){
		return type+":"+data+" "+meta.name+" "+meta.lore;
	}
}
