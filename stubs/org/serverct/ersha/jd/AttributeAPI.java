// Stand-in for AttributePlus's AttributeAPI: attributes read from lore lines "name: value", held per player and source until deleted.
package org.serverct.ersha.jd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.bukkit.entity.Player;

public class AttributeAPI {
    private static final Map<UUID, Map<String, List<String>>> sources = new HashMap<>();

    public static void addAttribute(Player player, String source, List<String> lore) {
        sources.computeIfAbsent(player.getUniqueId(), u -> new HashMap<>()).put(source, lore);
    }
    public static void deleteAttribute(Player player, String source) {
        sources.getOrDefault(player.getUniqueId(), new HashMap<>()).remove(source);
    }
    /** The player's attributes, each summed over all sources. */
    public static Map<String, Double> getAttributes(Player player) {
        Map<String, Double> total = new HashMap<>();
        sources.getOrDefault(player.getUniqueId(), new HashMap<>()).values().forEach(lore -> lore.forEach(line -> {
            String[] part = line.split(":", 2);
            if (part.length == 2) total.merge(part[0].trim(), Double.parseDouble(part[1].trim()), Double::sum);
        }));
        return total;
    }
}
