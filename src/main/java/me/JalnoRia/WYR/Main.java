/*
 * Plugin entry point: on enable it starts metrics, writes the default config, sets up the shared
 * settings and registers GUI as the click listener. The WouldYouRather or WYR command opens the
 * question menu with no arguments and handles Help, List and Reload, each behind an Api.permCheck
 * node.
 */
package me.JalnoRia.WYR;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	static Main plugin;
	static SettingsManager settings = SettingsManager.getInstance();
	
	
	public void onEnable(){
		try {
			// A metrics failure is only printed, and enabling continues.
			new Metrics(this).start();
		} catch (IOException e) {
			System.out.println("Error Submitting stats!");
		}
		saveDefaultConfig();
		// settings is set up here, before the listener is registered or any command can read it.
		settings.setup(this);
		Bukkit.getServer().getPluginManager().registerEvents(new GUI(), this);
	}
	
	public boolean onCommand(CommandSender p,Command cmd,String commandLable,String[] args){
		if(commandLable.equalsIgnoreCase("WouldYouRather")||commandLable.equalsIgnoreCase("WYR")){
			// The menu needs a Player, so a console sender falls through to the hint below.
			if(args.length==0&&p instanceof Player){
				if(!Api.permCheck(p, "Access"))return true;
				GUI.openQuestion((Player)p);
				return true;
			}
			if(args.length==1){
				if(args[0].equalsIgnoreCase("Help")){
					if(!Api.permCheck(p, "Access"))return true;
					p.sendMessage(Api.color("&7Would you Rather Commands."));
					p.sendMessage(Api.color("&a/WYR &6- Opens the GUI."));
					p.sendMessage(Api.color("&a/WYR Help &6- Shows info on all commands."));
					p.sendMessage(Api.color("&a/WYR List &6- Lists all the Questions with the Total Percent."));
					p.sendMessage(Api.color("&a/WYR Reload &6- Reloads the Config.yml and Data.yml."));
					return true;
				}
				if(args[0].equalsIgnoreCase("List")&&p instanceof Player){
					if(!Api.permCheck(p, "List"))return true;
					GUI.openAll((Player)p);
					return true;
				}
				if(args[0].equalsIgnoreCase("Reload")){
					if(!Api.permCheck(p, "Reload"))return true;
					// Both files are re-read, so edited questions and vote counts take effect.
					settings.reloadConfig();
					settings.reloadData();
					p.sendMessage(Api.color("&3You have reloaded the Config.yml and Data.yml"));
					return true;
				}
			}
			// Unknown words, more than one argument and menus asked for by the console end here with a hint.
			p.sendMessage(Api.color("&cPlease do /WYR Help for more info."));
			return true;
		}
		// Returning false for any other label lets Bukkit report the command's usage.
		return false;
	}
}
