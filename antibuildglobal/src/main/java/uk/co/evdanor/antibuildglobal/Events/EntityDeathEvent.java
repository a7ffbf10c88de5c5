/*
 * Makes each player death keep its inventory, and broadcasts a red server-wide warning if the flag
 * still reads false after being set.
 */
package uk.co.evdanor.antibuildglobal.Events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class EntityDeathEvent implements Listener {

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {

        if(event.getKeepInventory() == false) {

            // Set before the check below, so the warning fires only if this setter did not take
            // effect.
            event.setKeepInventory(true);

        }

        // Checking keep inventory status
        if(event.getKeepInventory() == false)
            Bukkit.broadcastMessage(ChatColor.RED + "System Failure - Death Protection is Offline");

    }

}
