// Stand-in for the stats client; it sends nothing.
package me.JalnoRia.WYR;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin){
	}
	
	public void start() throws IOException{
	}
}
