// Stand-in for Bukkit's ConfigurationSection interface: dotted paths into nested sections.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);
    Object get(String path);
    boolean contains(String path);
    ConfigurationSection getConfigurationSection(String path);
    String getString(String path);
    String getString(String path, String def);
    List<String> getStringList(String path);
    int getInt(String path);
    int getInt(String path, int def);
    boolean getBoolean(String path, boolean def);
}
