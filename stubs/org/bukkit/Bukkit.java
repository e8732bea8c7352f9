// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
	static Server server;
	
	public static Server getServer(){
		return server;
	}
	
	/**
	 * Owner is ignored. Bukkit also requires the size to be a multiple of 9, which this stub does
	 * not check.
	 */
	public static Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}
}
