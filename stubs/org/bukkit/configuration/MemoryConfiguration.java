// Stand-in for Bukkit's in-memory configuration: nested sections read by dotted path.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemoryConfiguration implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();

    protected void putAll(Map<?, ?> values) {
        values.forEach((k, v) -> {
            MemoryConfiguration child = new MemoryConfiguration();
            if (v instanceof Map) child.putAll((Map<?, ?>) v);
            map.put(String.valueOf(k), v instanceof Map ? child : v);
        });
    }
    /**
     * The deep flag is ignored, so only this level's keys come back; Bukkit with deep set also
     * returns every nested key as a dotted path.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) return map.get(path);
        Object child = map.get(path.substring(0, dot));
        return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
    }
    public boolean contains(String path) { return get(path) != null; }
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection ? (ConfigurationSection) get(path) : null;
    }
    public String getString(String path) { return getString(path, null); }
    public String getString(String path, String def) {
        Object v = get(path);
        return v != null ? v.toString() : def;
    }
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) ((List<?>) get(path)).forEach(v -> list.add(String.valueOf(v)));
        return list;
    }
    public int getInt(String path) { return getInt(path, 0); }
    public int getInt(String path, int def) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : def; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }
}
