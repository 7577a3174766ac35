// Stands in for Bukkit's NamespacedKey: a key in a plug-in's namespace.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(JavaPlugin plugin, String key) {
        this(plugin.getClass().getSimpleName().toLowerCase(), key);
    }
}
