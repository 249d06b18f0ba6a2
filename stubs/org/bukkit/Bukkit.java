// Stand-in for Bukkit's static entry point: hands every call on to the server that is set.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    /**
     * Replaces any server already set, where Bukkit throws when a server is set a second time.
     */
    public static void setServer(Server s) { server = s; }
    public static Server getServer() { return server; }
    public static Logger getLogger() { return server.getLogger(); }
    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatchCommand(sender, line); }
}
