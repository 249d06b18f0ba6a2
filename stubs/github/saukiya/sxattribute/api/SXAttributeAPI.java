// Stand-in for SX-Attribute's API: attribute data read from lore lines "name: value", held per entity and source class.
package github.saukiya.sxattribute.api;

import github.saukiya.sxattribute.data.attribute.SXAttributeData;
import github.saukiya.sxattribute.data.condition.SXConditionType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.bukkit.entity.LivingEntity;

public class SXAttributeAPI {
    private final Map<UUID, Map<Class<?>, SXAttributeData>> data = new HashMap<>();

    public SXAttributeData getLoreData(LivingEntity entity, SXConditionType type, List<String> lore) {
        SXAttributeData result = new SXAttributeData();
        for (String line : lore) {
            String[] part = line.split(":", 2);
            if (part.length == 2) result.add(part[0].trim(), Double.parseDouble(part[1].trim()));
        }
        return result;
    }
    public void setEntityAPIData(Class<?> source, UUID uuid, SXAttributeData value) {
        data.computeIfAbsent(uuid, u -> new HashMap<>()).put(source, value);
    }
    public void removeEntityAPIData(Class<?> source, UUID uuid) {
        data.getOrDefault(uuid, new HashMap<>()).remove(source);
    }
    /** The entity's attributes from all sources together. */
    public SXAttributeData getEntityData(UUID uuid) {
        SXAttributeData total = new SXAttributeData();
        data.getOrDefault(uuid, new HashMap<>()).values().forEach(total::add);
        return total;
    }
}
