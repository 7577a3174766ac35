/*
 * Wraps an ItemStack and reads its abilities from a YAML string in its persistent data. Ability
 * edits stay in the map until buildWithAbilities writes them back. Stat edits go straight into the
 * data container. Both reach the item only when buildWithAbilities sets the meta.
 */
package koji.skyblock.item;

import java.util.HashMap;
import java.util.Map;

import koji.skyblock.Skyblock;
import koji.skyblock.player.Stats;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.yaml.snakeyaml.Yaml;

/** An item with abilities, their placeholders, and stats, all kept in its persistent data. */
public class CustomItem {
    /**
     * Built when the class loads, so the plug-in must be enabled before CustomItem is first used.
     */
    private static final NamespacedKey ABILITIES = new NamespacedKey(Skyblock.getPlugin(), "abilities");

    private final ItemStack item;
    private final ItemMeta meta;
    private final PersistentDataContainer data;
    private final Map<String, Map<String, Object>> abilities;

    public CustomItem(ItemStack item) {
        this.item = item;
        meta = item.getItemMeta();
        data = meta.getPersistentDataContainer();
        // An item with nothing stored reads "{}", an empty map.
        abilities = new Yaml().load(data.getOrDefault(ABILITIES, PersistentDataType.STRING, "{}"));
    }

    public boolean hasAbility(String ability) {
        return abilities.containsKey(ability);
    }

    public Map<String, Object> getPlaceholders(String ability) {
        // A missing ability gets a new map that is never stored, so edits to it are lost.
        return abilities.getOrDefault(ability, new HashMap<>());
    }

    /** Gives the item the ability if it lacks it. */
    public void changePlaceholder(String ability, String key, String value) {
        abilities.computeIfAbsent(ability, a -> new HashMap<>()).put(key, value);
    }

    public void addStat(Stats stat, int amount, boolean unused) {
        // The key is the lower-cased stat name, e.g. DAMAGE gives damage; a missing value counts
        // as 0, so adding 37 stores 37.
        NamespacedKey key = new NamespacedKey(Skyblock.getPlugin(), stat.name().toLowerCase());
        data.set(key, PersistentDataType.INTEGER, data.getOrDefault(key, PersistentDataType.INTEGER, 0) + amount);
    }

    public void removeStat(Stats stat, int amount, boolean unused) {
        addStat(stat, -amount, unused);
    }

    public ItemStack buildWithAbilities() {
        data.set(ABILITIES, PersistentDataType.STRING, new Yaml().dump(abilities));
        item.setItemMeta(meta);
        return item;
    }
}
