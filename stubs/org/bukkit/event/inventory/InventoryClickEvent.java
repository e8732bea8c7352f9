// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
	Player who;
	Inventory inv;
	int slot;
	public boolean cancelled;
	
	public InventoryClickEvent(Player who, Inventory inv, int slot){
		this.who = who;
		this.inv = inv;
		this.slot = slot;
	}
	
	public Inventory getClickedInventory(){
		return inv;
	}
	
	public int getSlot(){
		return slot;
	}
	
	/**
	 * Returns Player, where Bukkit returns HumanEntity.
	 */
	public Player getWhoClicked(){
		return who;
	}
	
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
