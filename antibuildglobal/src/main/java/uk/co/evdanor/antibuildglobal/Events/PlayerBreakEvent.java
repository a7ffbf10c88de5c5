package uk.co.evdanor.antibuildglobal.Events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Listener that limits who may break blocks.
 */
public class PlayerBreakEvent implements Listener {

    /**
     * Operators and holders of mountain.build break freely. Other players always have their
     * breaks cancelled with a message.
     */
    @EventHandler
    public void onPlayerBreak(BlockBreakEvent event) {

        // Player Variable
        Player player = event.getPlayer();

        // Checking for Operator / Permissions
        if (player.isOp() == false && player.hasPermission("mountain.build") == false) {

            // Canceling event
            event.setCancelled(true);

            // Informing the player what happened
            player.sendMessage(ChatColor.RED + "You do not have permission to break blocks!");

        }

    }

}
