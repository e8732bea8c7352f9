// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	/**
	 * Bukkit sets the data folder when loading the plugin; in this stub callers must assign it.
	 */
	public File folder;
	
	public void onEnable(){
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		return false;
	}
	
	public File getDataFolder(){
		return folder;
	}
	
	public void saveDefaultConfig(){
		File f = new File(folder, "config.yml");
		folder.mkdirs();
		try {
			if(!f.exists())Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
