// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent {
    private final Player player;
    private final Block placed;
    private boolean cancelled;

    /**
     * Bukkit's constructor also takes the item in hand.
     */
    public BlockPlaceEvent(Player player, Block placed) { this.player = player; this.placed = placed; }

    public Player getPlayer() { return player; }

    public Block getBlockPlaced() { return placed; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
