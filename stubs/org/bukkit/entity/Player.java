// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	public boolean op;
	public Inventory open;
	String name;
	
	public Player(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public UUID getUniqueId(){
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	
	public void sendMessage(String message){
		Bukkit.getServer().out.println("["+name+"] "+message);
	}
	
	/**
	 * Ops hold every node, and others hold only nodes that plugin.yml defaults to true. There are
	 * no per-player grants.
	 */
	public boolean hasPermission(String node){
		return op||Bukkit.getServer().byDefault(node);
	}
	
	public void openInventory(Inventory inv){
		open = inv;
		sendMessage("menu "+inv);
	}
	
	public void closeInventory(){
		open = null;
	}
}
