/*
 * Announces to everyone online when an administrator joins, with two purple broadcast lines that
 * end with the joiner's display name in gold. Operators are checked first, and non-operators
 * holding mountain.join.admin get the same lines.
 */
package uk.co.evdanor.antibuildglobal.Events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

//Player Join Verification Event for Admin Warnings
public class MountainPlayerJoinEvent implements Listener {
    /**
     * The handler only fires once Executor registers this listener during plugin enable.
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String name = player.getDisplayName();
        //When the player joins, send an OP Join Message
        if (player.isOp()) {
            Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "A server administrator has joined!");
            Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "They go by the name: " + ChatColor.GOLD + name);
        } else if (player.hasPermission("mountain.join.admin")) {
            Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "A server administrator has joined!");
            Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "They go by the name: " + ChatColor.GOLD + name);
        }
    }
}
