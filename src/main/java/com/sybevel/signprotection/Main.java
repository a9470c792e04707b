/*
 * Plugin entry point: on enable it makes sure a config file exists, then registers the signcensor
 * command and the sign listener, which both use this plugin's config.
 */
package com.sybevel.signprotection;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	
	@Override
	public void onEnable(){
		
		System.out.println("[SignProtection] has been enabled!");
		this.getConfig().options().copyDefaults();
		saveDefaultConfig();
		
		this.getCommand("signcensor").setExecutor(new CensorCommand(this));
		Bukkit.getPluginManager().registerEvents(new CensorSignEvent(this), this);
		
		
	}

}
