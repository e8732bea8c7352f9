// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();
	
	public void registerEvents(Listener l, JavaPlugin plugin){
		listeners.add(l);
	}
	
	public void callEvent(Object e) throws Exception{
		for(Listener l : listeners){
			for(Method m : l.getClass().getMethods()){
				// Handler exceptions propagate from here, whereas Bukkit logs them and carries on.
				if(m.isAnnotationPresent(EventHandler.class)&&m.getParameterTypes()[0].isInstance(e))m.invoke(l, e);
			}
		}
	}
}
