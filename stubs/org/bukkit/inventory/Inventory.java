// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	ItemStack[] items;
	String title;
	
	public Inventory(int size, String title){
		items = new ItemStack[size];
		this.title = title;
	}
	
	public String getName(){
		return title;
	}
	
	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}
	
	public void addItem(ItemStack item){
		// Fills the first empty slot. A full inventory throws here, whereas Bukkit returns the
		// leftovers.
		items[Arrays.asList(items).indexOf(null)] = item;
	}
	
	public String toString(){
		String s = title;
		for(int i = 0; i<items.length; i++){
			if(items[i]!=null)s += "\n"+i+" "+items[i];
		}
		return s;
	}
}
