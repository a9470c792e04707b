/*
 * Cancels a sign edit when any of its four lines exactly matches a word in the config's
 * deniedWords list, and warns the player. Players with signcensor.admin or signcensor.override are
 * exempt.
 */
package com.sybevel.signprotection;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class CensorSignEvent implements Listener {
	
	private Main plugin;
	
	public CensorSignEvent(Main main){
		
		this.plugin = main;
	
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e){
		
		

		Player player = e.getPlayer();
		
		String msg0 = e.getLine(0);
		String msg1 = e.getLine(1);
		String msg2 = e.getLine(2);
		String msg3 = e.getLine(3);
		
				
		// A sign is blocked when any whole line equals a denied word, unless the player may bypass it
		for(String word : plugin.getConfig().getStringList("deniedWords")){
			
			// The bypass is checked again for each word, so an exempt player's event is set
			// uncancelled on every iteration.
			if(player.hasPermission("signcensor.admin") || player.hasPermission("signcensor.override")){
				e.setCancelled(false);
			} else{
		
				// Matching is whole-line and case-sensitive: the line "bad word" does not match
				// the entry "bad".
				if(msg0.equals(word) || msg1.equals(word) || msg2.equals(word) || msg3.equals(word)){
					e.setCancelled(true);
					// The warning is sent once per matching word.
					player.sendMessage("This word is " + ChatColor.RED + "blacklisted!" + ChatColor.RESET + " Don't use it!");
			
				}
			}
	}
}
}
