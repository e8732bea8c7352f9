// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	
	// The console holds every node; Player overrides this.
	default boolean hasPermission(String node){
		return true;
	}
}
