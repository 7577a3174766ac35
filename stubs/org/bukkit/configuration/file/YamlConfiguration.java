// Stands in for Bukkit's YamlConfiguration: YAML read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Object root;

    private YamlConfiguration(Object root) {
        this.root = root;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        // Bad YAML throws here; Bukkit logs it, returning an empty configuration.
        return new YamlConfiguration(new Yaml().load(reader));
    }

    public String getString(String path) {
        Object value = root;
        for (String part : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
        }
        return value == null ? null : value.toString();
    }
}
