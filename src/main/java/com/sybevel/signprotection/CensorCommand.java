/*
 * Handles the signcensor command, which lets players view and edit the deniedWords list in the
 * plugin config that the sign listener checks. Each call reads the list and the message prefix
 * fresh from the config. No arguments prints usage, two arguments handle add or remove, and one
 * argument handles list. Add and remove write the changed list back and save it. The
 * signcensor.admin permission grants every subcommand.
 */
package com.sybevel.signprotection;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CensorCommand implements CommandExecutor {
	
	private Main plugin;
	
	public CensorCommand(Main main){
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// The list is re-read on every call, and the listener reads it on every sign change, so
		// saved edits apply without a restart.
		List<String> words = plugin.getConfig().getStringList("deniedWords");
		// Alternate color codes in MainPrefix are converted, so "&aSigns" becomes green "Signs".
		String mainprefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("MainPrefix"));
		
		if(args.length == 0){
			if(sender.hasPermission("signcensor.admin")){
			sender.sendMessage(mainprefix + " §cInvalid command. Try §4/signcensor add/remove (word)§c!");
			} else{
				sender.sendMessage("§cYou do not have the permission to use this command!");
			}
		}
		
		
		if(args.length == 2){
			if(args[0].equalsIgnoreCase("add")){
				if(sender.hasPermission("signcensor.add") || sender.hasPermission("signcensor.admin")){
					// List.contains compares with equals, so entries are case-sensitive: "Bad" and
					// "bad" count as different words.
					if(words.contains(args[1])){
						sender.sendMessage(mainprefix + " This word is already blocked!");
					} else{
						words.add(args[1]);
						// The changed list is set under the same key before saveConfig writes the
						// config file, so it persists across restarts.
						plugin.getConfig().set("deniedWords", words);
						plugin.saveConfig();
						
						sender.sendMessage(mainprefix + " You added the word §c" + args[1] + " §rto the blacklist!");
					}
				} else{
				sender.sendMessage(ChatColor.RED + "You need the permission §4signcensor.add §cto use this command!");
				}
				
			
			} else if(args[0].equalsIgnoreCase("remove")){
				if(sender.hasPermission("signcensor.remove") || sender.hasPermission("signcensor.admin")){
					if(words.contains(args[1])){
						words.remove(args[1]);
						plugin.getConfig().set("deniedWords", words);
						plugin.saveConfig();
						sender.sendMessage(mainprefix + " You removed the word §c" + args[1] + " §rfrom the blacklist!");
					} else{
						sender.sendMessage(mainprefix + " This word is not in this list!");
					}
				
				
			} else{
					sender.sendMessage(ChatColor.RED + "You need the permission §4signcensor.remove §cto use this command!");
				}
			}
		}
		
		
		// The three argument-count checks (0, 2, 1) are mutually exclusive, so at most one branch
		// runs per call.
		if(args.length == 1 && args[0].equalsIgnoreCase("list")){
			if(sender.hasPermission("signcensor.list") || sender.hasPermission("signcensor.admin")){
				if(!words.isEmpty()){
					sender.sendMessage(mainprefix + " List of blacklisted words:");
					sender.sendMessage(ChatColor.GREEN + words.toString());
				} else{
					sender.sendMessage(mainprefix + " There are no blacklisted words!");
				}
				
				
			} else{
				sender.sendMessage(ChatColor.RED + "You need the permission §4signcensor.list §cto use this command!");
			}
		
	}
		

		
		// Returning true on every path stops Bukkit from also printing the command's usage text.
		return true;
	}

}
