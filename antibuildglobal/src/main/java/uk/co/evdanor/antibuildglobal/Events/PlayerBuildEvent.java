package uk.co.evdanor.antibuildglobal.Events;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Listener that limits who may place blocks. TNT is handled separately from ordinary blocks.
 */
public class PlayerBuildEvent implements Listener {

    /**
     * Operators and holders of mountain.build skip every check below, TNT included. Other players
     * always have non-TNT placements cancelled with a message.
     */
    @EventHandler
    public void onPlayerBuild(BlockPlaceEvent event) {

        // Player Varible
        Player player = event.getPlayer();

        // Block Varible
        Block block = event.getBlockPlaced();

        // Checking for Operator / Permissions
        if (player.isOp() == false && player.hasPermission("mountain.build") == false) {

            // Checking for TNT
            if (block.getType() == Material.TNT) {

                // Checking for TNT permissions
                if (player.hasPermission("mountain.tnt") == false){

                    // Canceling Event
                    event.setCancelled(true);

                    // Informing the player what happened.
                    player.sendMessage(ChatColor.RED + "You do not have permission to use explosives!");

                    // Kicking the player for placing a TNT block without permission.
                    player.kickPlayer(ChatColor.RED + "Placing Explosives will NOT be tolerated.");

                }

            } else {

                // Canceling event
                event.setCancelled(true);

                // Informing the player what happened
                player.sendMessage(ChatColor.RED + "You do not have permission to build!");

            }

        }

    }

}
