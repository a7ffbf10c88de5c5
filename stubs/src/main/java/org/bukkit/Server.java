// Stand-in for a Bukkit server: loads plugin jars, then turns typed lines into players' actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface that the platform implements. This one is a class with its own
 * main that reads actions from standard input.
 */
public class Server {
    private final PluginManager pm = new PluginManager();
    private final Map<String, Online> players = new LinkedHashMap<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Sender console = new Sender("console", true);

    public PluginManager getPluginManager() { return pm; }

    /**
     * Returns nothing here, whereas Bukkit's broadcastMessage returns the number of recipients.
     */
    public void broadcastMessage(String message) {
        for (Online player : players.values()) player.sendMessage(message);
        console.sendMessage(message);
    }

    public static void main(String[] jars) throws Exception {
        Server server = Bukkit.server = new Server();
        for (String jar : jars) server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.act(line.trim().split("\\s+"));
            } catch (Exception e) {
                System.out.println("Bad action: " + line + " (" + e + ")");
            }
        }
    }

    /** Reads plugin.yml as a server does: the class under main:, the names under commands:. */
    private void load(URLClassLoader jar) throws Exception {
        String main = null;
        List<String> declared = new ArrayList<>();
        boolean inCommands = false;
        BufferedReader yml = new BufferedReader(new InputStreamReader(jar.findResource("plugin.yml").openStream(), "UTF-8"));
        for (String line; (line = yml.readLine()) != null; ) {
            if (!line.startsWith(" ")) inCommands = line.startsWith("commands:");
            if (line.startsWith("main:")) main = line.substring(5).trim();
            else if (inCommands && line.matches("  \\S+:\\s*")) declared.add(line.trim().replace(":", ""));
        }
        JavaPlugin plugin = (JavaPlugin) jar.loadClass(main).getDeclaredConstructor().newInstance();
        for (String name : declared) commands.put(name, plugin);
        plugin.onEnable();
    }

    private void act(String[] w) throws Exception {
        if (w[0].equals("join")) {
            List<String> rest = Arrays.asList(w).subList(2, w.length);
            Online player = new Online(w[1], rest.contains("op"), rest);
            players.put(w[1], player);
            pm.callEvent(new PlayerJoinEvent(player));
            return;
        }
        if (w[0].isEmpty()) return;
        CommandSender sender = w[0].equals("cmd") && w[1].equals("console") ? console : players.get(w[1]);
        if (sender == null) {
            System.out.println(w[1] + " is not online");
        } else if (w[0].equals("place")) {
            Material material = Material.valueOf(w[2]);
            BlockPlaceEvent event = new BlockPlaceEvent((Player) sender, () -> material);
            pm.callEvent(event);
            System.out.println(w[1] + (event.isCancelled() ? " was stopped from placing " : " placed ") + w[2]);
        } else if (w[0].equals("break")) {
            BlockBreakEvent event = new BlockBreakEvent((Player) sender);
            pm.callEvent(event);
            System.out.println(w[1] + (event.isCancelled() ? " was stopped from breaking " : " broke ") + w[2]);
        } else if (w[0].equals("die")) {
            PlayerDeathEvent event = new PlayerDeathEvent();
            pm.callEvent(event);
            System.out.println(w[1] + (event.getKeepInventory() ? " keeps" : " drops") + " inventory");
        } else if (w[0].equals("cmd")) {
            JavaPlugin plugin = commands.get(w[2]);
            // The result of onCommand is ignored here. Bukkit sends the command's usage text when
            // it returns false.
            if (plugin == null) sender.sendMessage("Unknown command");
            else plugin.onCommand(sender, new Command(), w[2], Arrays.copyOfRange(w, 3, w.length));
        }
    }

    private static class Sender implements CommandSender {
        final String name;
        final boolean op;

        Sender(String name, boolean op) { this.name = name; this.op = op; }

        public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

        public boolean isOp() { return op; }
    }

    private class Online extends Sender implements Player {
        private final List<String> permissions;

        Online(String name, boolean op, List<String> permissions) { super(name, op); this.permissions = permissions; }

        public String getDisplayName() { return name; }

        /**
         * Ops pass every check here. Bukkit grants ops only unset permissions and follows each
         * defined permission's default.
         */
        public boolean hasPermission(String permission) { return op || permissions.contains(permission); }

        public void kickPlayer(String message) {
            System.out.println(name + " was kicked: " + message);
            players.remove(name);
        }
    }
}
