// Stand-in for SX-Attribute's SXAttributeData: attribute values by name, added together.
package github.saukiya.sxattribute.data.attribute;

import java.util.HashMap;
import java.util.Map;

public class SXAttributeData {
    private final Map<String, Double> values = new HashMap<>();

    public void add(String name, double value) { values.merge(name, value, Double::sum); }
    public SXAttributeData add(SXAttributeData other) {
        other.values.forEach(this::add);
        return this;
    }
    public double get(String name) { return values.getOrDefault(name, 0.0); }
}
