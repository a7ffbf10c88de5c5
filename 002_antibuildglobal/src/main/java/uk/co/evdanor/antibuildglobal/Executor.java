package uk.co.evdanor.antibuildglobal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import uk.co.evdanor.antibuildglobal.Events.EntityDeathEvent;
import uk.co.evdanor.antibuildglobal.Events.PlayerBreakEvent;
import uk.co.evdanor.antibuildglobal.Events.PlayerBuildEvent;

/**
 * Plugin entry class. All protection comes from the listeners registered in onEnable, and they
 * stay active for as long as the plugin is enabled.
 */
public class Executor extends JavaPlugin {

    public void onEnable() {

        PluginManager pm = Bukkit.getServer().getPluginManager();

        // Events Listeners
        pm.registerEvents(new PlayerBuildEvent(), this); // Canceling build events.
        pm.registerEvents(new PlayerBreakEvent(), this); // Canceling break events.
        pm.registerEvents(new EntityDeathEvent(), this); // Canceling unintended inventory loss.

    }

    /**
     * Operators and any non-player sender, such as the console, get the status line. Other players
     * get the refusal message instead.
     */
    public boolean onCommad(CommandSender sender, Command command, String label,
                            String[] args) {

        // Command checker
        if(sender instanceof Player) {

            // Operator checker
            if (sender.isOp() == true) {

                sender.sendMessage(ChatColor.BLUE + "Mountain Global Anti-Build is functioning correctly!");

            } else {

                sender.sendMessage(ChatColor.RED + "Plugin does not recognise your authority, you do not have permission!");

            }

        } else {

            // Executed via the console.
            sender.sendMessage(ChatColor.BLUE + "Mountain Global Anti-Build is functioning correctly!");

        }

        return false;

    }
}
