/*
 * A single shared instance loads config.yml and data.yml from the plug-in's data folder as
 * YamlConfiguration objects, reloads each from disk and writes each back. setup must run before
 * any getter, because the files and configurations stay null until it does. I/O failures are
 * printed, not thrown.
 */
package me.JalnoRia.WYR;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {
	static SettingsManager instance = new SettingsManager();
	File cfile, dfile;
	YamlConfiguration config, data;
	
	static SettingsManager getInstance(){
		return instance;
	}
	
	// config.yml and data.yml in the data folder; data.yml is created when missing.
	void setup(JavaPlugin p){
		cfile = new File(p.getDataFolder(), "config.yml");
		dfile = new File(p.getDataFolder(), "data.yml");
		try {
			// createNewFile leaves an existing data.yml alone. It does not create the folder, so a
			// missing folder fails here.
			dfile.createNewFile();
		} catch (IOException e) {
			System.out.println("Could not create data.yml!");
		}
		reloadConfig();
		reloadData();
	}
	
	YamlConfiguration getConfig(){
		return config;
	}
	
	YamlConfiguration getData(){
		return data;
	}
	
	void reloadConfig(){
		config = YamlConfiguration.loadConfiguration(cfile);
	}
	
	void reloadData(){
		data = YamlConfiguration.loadConfiguration(dfile);
	}
	
	void saveConfig(){
		save(config, cfile);
	}
	
	void saveData(){
		save(data, dfile);
	}
	
	static void save(YamlConfiguration c, File f){
		try {
			c.save(f);
		} catch (IOException e) {
			System.out.println("Could not save "+f.getName()+"!");
		}
	}
}
