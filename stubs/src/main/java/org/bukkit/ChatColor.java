// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

	public static final String GREEN = "\u00a7a", RED = "\u00a7c", RESET = "\u00a7r";

	public static String translateAlternateColorCodes(char alternate, String text){
		// Replaces every occurrence; Bukkit replaces only those before a color code.
		return text.replace(alternate, '\u00a7');
	}
}
