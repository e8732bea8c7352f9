// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, then reads lines
// "op NAME", "NAME /label args..." and "NAME click SLOT" (a negative slot clicks outside);
// NAME console is the server console.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PrintStream out;
	PluginManager manager = new PluginManager();
	Map<String, Player> players = new HashMap<>();
	Map<String, Map<String, Map<String, Object>>> yml;
	JavaPlugin plugin;
	
	public static void main(String[] args) throws Exception{
		Server s = new Server(new File("plugins"), System.out);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			try {
				s.line(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public Server(File plugins, PrintStream out) throws Exception{
		this.out = out;
		Bukkit.server = this;
		yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Map<?, ?> y = yml;
		plugin = (JavaPlugin)Class.forName((String)y.get("main")).newInstance();
		plugin.folder = new File(plugins, (String)y.get("name"));
		plugin.onEnable();
	}
	
	public PluginManager getPluginManager(){
		return manager;
	}
	
	// Nodes that plugin.yml declares with default true.
	public boolean byDefault(String node){
		// Only a literal default: true counts. Bukkit also honours the values op, not op and
		// false.
		return Boolean.TRUE.equals(yml.get("permissions").getOrDefault(node, new HashMap<>()).get("default"));
	}
	
	public void line(String l) throws Exception{
		String[] w = l.split(" ");
		if(w[0].equals("op")){
			player(w[1]).op = true;
			return;
		}
		Player p = player(w[0]);
		if(w[1].equals("click")){
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent e = new InventoryClickEvent(p, slot<0 ? null : p.open, slot);
			manager.callEvent(e);
			if(e.cancelled)p.sendMessage("click cancelled");
			return;
		}
		CommandSender s = w[0].equals("console") ? m -> out.println("[console] "+m) : p;
		String label = w[1].substring(1);
		for(String c : yml.get("commands").keySet()){
			if(label.equalsIgnoreCase(c)||((List<?>)yml.get("commands").get(c).get("aliases")).stream().anyMatch(n -> label.equalsIgnoreCase(""+n))){
				// The result of onCommand is ignored. Bukkit would send the command's usage
				// message when it returns false.
				plugin.onCommand(s, new Command(), label, Arrays.copyOfRange(w, 2, w.length));
				return;
			}
		}
		s.sendMessage("Unknown command");
	}
	
	Player player(String name){
		return players.computeIfAbsent(name, Player::new);
	}
}
