// Stand-in for Bukkit's Server interface.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    Logger getLogger();
    PluginManager getPluginManager();
    BukkitScheduler getScheduler();
    CommandSender getConsoleSender();
    Collection<? extends Player> getOnlinePlayers();
    boolean dispatchCommand(CommandSender sender, String line);
}
