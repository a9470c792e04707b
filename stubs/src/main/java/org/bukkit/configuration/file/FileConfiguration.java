// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	public String getString(String path){
		return (String) get(path);
	}

	public List<String> getStringList(String path){
		List<String> list = new ArrayList<>();
		// A missing path throws here; Bukkit returns an empty list.
		for(Object item : (List<?>) get(path)){
			list.add(String.valueOf(item));
		}
		return list;
	}

	public void set(String path, Object value){
		put(path, value);
	}

	public FileConfiguration options(){
		return this;
	}

	public boolean copyDefaults(){
		return false;
	}
}
