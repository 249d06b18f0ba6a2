// Stand-in for Bukkit's YamlConfiguration: a configuration read from a YAML file through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemoryConfiguration;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends MemoryConfiguration {
    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Object root = new Yaml().load(reader);
            map.clear();
            // A top level that is not a map leaves the configuration empty here, where Bukkit
            // throws InvalidConfigurationException.
            if (root instanceof Map) putAll((Map<?, ?>) root);
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException(e);
        }
    }
    public void load(String file) throws IOException, InvalidConfigurationException { load(new File(file)); }
}
