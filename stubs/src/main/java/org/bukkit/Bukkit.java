// Stand-in for Bukkit's Bukkit, and a server running the plugin on typed lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static List<Listener> listeners;

	public static PluginManager getPluginManager(){
		// The plugin argument is ignored and nothing is checked.
		return (listener, plugin) -> listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		listeners = new ArrayList<>();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()){
			String[] line = input.nextLine().split(" ", 2);
			String[] who = line[0].split("[:,]");
			Player player = new Player(who[0], List.of(who).subList(1, who.length));
			if(line[1].startsWith("/")){
				String[] words = line[1].substring(1).split(" ");
				Command command = plugin.getCommand(words[0]);
				if(command == null){
					System.out.println("Unknown command");
				} else{
					command.executor.onCommand(who[0].isEmpty() ? System.out::println : player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			} else{
				SignChangeEvent event = new SignChangeEvent(player, (line[1] + "|||").split("\\|", -1));
				for(Listener listener : listeners){
					for(Method method : listener.getClass().getMethods()){
						// Calls every annotated method with this event, whatever its parameter
						// type; Bukkit matches handlers by event class.
						if(method.isAnnotationPresent(EventHandler.class)){
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(event.isCancelled() ? "sign refused" : "sign placed");
			}
		}
	}
}
