/*
 * Acts as the plugin's entry class. When enabled, it registers the four event listeners so the
 * server sends them events. It also answers commands routed to this plugin with a status line or a
 * refusal.
 */
package uk.co.evdanor.antibuildglobal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import uk.co.evdanor.antibuildglobal.Events.EntityDeathEvent;
import uk.co.evdanor.antibuildglobal.Events.MountainPlayerJoinEvent;
import uk.co.evdanor.antibuildglobal.Events.PlayerBreakEvent;
import uk.co.evdanor.antibuildglobal.Events.PlayerBuildEvent;

public class Executor extends JavaPlugin {


    public void onEnable() {
        //Plugin Manager Instance
        PluginManager pm = Bukkit.getServer().getPluginManager();
        //Register Events Block
        pm.registerEvents(new PlayerBuildEvent(), this);
        // Each listener is a new instance tied to this plugin, so the server drops it when the
        // plugin is disabled.
        pm.registerEvents(new PlayerBreakEvent(), this);
        pm.registerEvents(new EntityDeathEvent(), this);
        pm.registerEvents(new MountainPlayerJoinEvent(), this);
    }

    /**
     * The command, label and args are never inspected, so every command routed here gets the same
     * reply.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders bypass the operator check and always receive the
        // status message.
        if (sender instanceof Player) {
            // Only operator status counts here, so mountain.join.admin alone does not unlock the
            // status reply.
            if (sender.isOp()) {
                sender.sendMessage(ChatColor.BLUE + "Mountain Global Anti-Build is functioning correctly!");
                return false;
            } else {
                sender.sendMessage(ChatColor.RED + "Plugin does not recognise your authority, you do not have permission!");
                return false;
            }
        } else {
            sender.sendMessage(ChatColor.BLUE + "Mountain Global Anti-Build is functioning correctly!");
            return false;
        }
    }
}
