// Stands in for Bukkit's PersistentDataContainer: typed values by key.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
        // Null values are stored here; Bukkit's set rejects a null value.
        values.put(key, value);
    }

    public <P, C> C getOrDefault(NamespacedKey key, PersistentDataType<P, C> type, C defaultValue) {
        return values.containsKey(key) ? type.getComplexType().cast(values.get(key)) : defaultValue;
    }
}
