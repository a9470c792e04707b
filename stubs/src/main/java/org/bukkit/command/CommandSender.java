// Stand-in for Bukkit's CommandSender, by default the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	default boolean hasPermission(String permission){
		return true;
	}
}
