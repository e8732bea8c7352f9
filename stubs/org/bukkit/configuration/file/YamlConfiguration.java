// Stand-in for the Bukkit API, backed by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	
	YamlConfiguration(Map<?, ?> map){
		if(map!=null)map.forEach((k, v) -> root.put(""+k, v instanceof Map ? new YamlConfiguration((Map<?, ?>)v).root : v));
	}
	
	public static YamlConfiguration loadConfiguration(File f){
		try(FileInputStream in = new FileInputStream(f)){
			return new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}
	
	public void save(File f) throws IOException{
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(f.toPath(), Arrays.asList(new Yaml(o).dump(root)));
	}
	
	Object get(String path){
		Object o = root;
		for(String k : path.split("\\.")){
			o = o instanceof Map ? ((Map<?, ?>)o).get(k) : null;
		}
		return o;
	}
	
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		String[] k = path.split("\\.");
		Map<String, Object> m = root;
		for(int i = 0; i<k.length-1; i++){
			m = (Map<String, Object>)m.computeIfAbsent(k[i], x -> new LinkedHashMap<>());
		}
		m.put(k[k.length-1], value);
	}
	
	public boolean contains(String path){
		return get(path)!=null;
	}
	
	public String getString(String path){
		Object o = get(path);
		return o==null ? null : ""+o;
	}
	
	public int getInt(String path){
		Object o = get(path);
		return o instanceof Number ? ((Number)o).intValue() : 0;
	}
	
	public List<String> getStringList(String path){
		List<String> l = new ArrayList<>();
		Object o = get(path);
		if(o instanceof List)for(Object i : (List<?>)o)l.add(""+i);
		return l;
	}
	
	/**
	 * Returns a detached copy, so writes to it never reach this configuration, unlike Bukkit's
	 * live sections.
	 */
	public YamlConfiguration getConfigurationSection(String path){
		Object o = get(path);
		return o instanceof Map ? new YamlConfiguration((Map<?, ?>)o) : null;
	}
	
	/**
	 * The deep flag is ignored and only top-level keys are returned. Bukkit's deep listing also
	 * gives nested paths.
	 */
	public Set<String> getKeys(boolean deep){
		return root.keySet();
	}
}
