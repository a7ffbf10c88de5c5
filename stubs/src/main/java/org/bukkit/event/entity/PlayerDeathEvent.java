// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

/**
 * Carries no player or drops, unlike Bukkit's.
 */
public class PlayerDeathEvent {
    private boolean keepInventory;

    public boolean getKeepInventory() { return keepInventory; }

    public void setKeepInventory(boolean keepInventory) { this.keepInventory = keepInventory; }
}
