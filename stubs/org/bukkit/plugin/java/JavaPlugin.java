// Stand-in for Bukkit's JavaPlugin: set up by the server that loads it, with its data folder, config and jar resources.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File dataFolder;
    private String jar;
    private YamlConfiguration config;
    private boolean enabled;

    /** Called by the server that loads the plug-in; jar is the URL that its resources lie under. */
    public final void init(Server server, String name, File dataFolder, String jar) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
        this.jar = jar;
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) onEnable();
    }
    public void onEnable() {
    }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public boolean isEnabled() { return enabled; }

    public void saveResource(String resource, boolean replace) {
        File out = new File(dataFolder, resource);
        // Returns silently here, where Bukkit logs a warning that the file already exists.
        if (out.exists() && !replace) return;
        dataFolder.mkdirs();
        try (InputStream in = new URL(jar + resource).openStream()) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public void saveDefaultConfig() { saveResource("config.yml", false); }
    /**
     * Reads only the data folder's config.yml, with none of the defaults from the jar that Bukkit
     * adds, and logs a missing file as severe, where Bukkit passes over it silently.
     */
    public YamlConfiguration getConfig() {
        if (config == null) {
            config = new YamlConfiguration();
            try {
                config.load(new File(dataFolder, "config.yml"));
            } catch (IOException | InvalidConfigurationException e) {
                getLogger().severe("Cannot load config.yml: " + e);
            }
        }
        return config;
    }
}
