// Stand-in for Bukkit's JavaPlugin: plugin.yml, and config.yml in plugins/NAME.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Yaml yaml = new Yaml();
	private final Map<String, Object> description = yaml.load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path file = Path.of("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private final FileConfiguration config = new FileConfiguration();

	{
		// Defaults merge into the values; Bukkit keeps them apart as defaults.
		config.putAll(yaml.load(getClass().getResourceAsStream("/config.yml")));
		try{
			if(Files.exists(file)){
				config.putAll(yaml.load(Files.readString(file)));
			}
		} catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public void onEnable(){
	}

	public Command getCommand(String name){
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		try{
			Files.createDirectories(file.getParent());
			Files.writeString(file, yaml.dump(config));
		} catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig(){
		// Dumps the merged map; Bukkit copies the jar's config.yml verbatim.
		if(Files.notExists(file)){
			saveConfig();
		}
	}
}
