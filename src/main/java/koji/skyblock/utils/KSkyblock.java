package koji.skyblock.utils;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import koji.developerkit.KBase;
import koji.developerkit.utils.KStatic;
import koji.skyblock.Skyblock;
import koji.skyblock.api.armorevents.enums.ArmorType;
import koji.skyblock.api.armorevents.event.ArmorEquipEvent;
import koji.skyblock.files.Files;
import koji.skyblock.item.CustomItem;
import koji.skyblock.player.Stats;

import org.apache.commons.lang.StringEscapeUtils;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KSkyblock extends KBase {
    private static YamlConfiguration bundle = YamlConfiguration.loadConfiguration(
            new InputStreamReader(Skyblock.getPlugin().getResource("localization/KojiSkyblock_en_US.yml"))
    );

    public static String parse(String location) {
        return parse(location, "");
    }

    protected static String parse(String location, List<String> inputs) {
        return parse(location, inputs.toArray(new String[0]));
    }

    /**
     * Replaces %input0%, %input1%, ... by index. parse(location) with no inputs resolves to the
     * single-String overload, not this one.
     */
    public static String parse(String location, String... inputs) {
        // Each location is read from the bundle once; later calls use the cached text, so
        // setBundle does not change entries already cached.
        HashMap<String, String> cached = Files.getCachedBundle();

        if (!cached.containsKey(location)) {
            cached.put(location, bundle.getString(location));
        }

        String s = cached.get(location);

        // replaces %inputN% with the matching input, starting from the last one
        for (int i = inputs.length - 1; i >= 0; i--) {
            s = s.replace("%input" + i + "%", inputs[i]);
        }

        // Colors are applied before unescaping, so Java escapes in the bundle text such as \n
        // become real characters in the result.
        return StringEscapeUtils.unescapeJava(color(s));
    }

    /**
     * Takes a location and input for that location, and replaces any placeholders within that parsed message.
     * Example: <code>parse("something.somethings", "Volcanic"); // replaces %input% with "Volcanic"</code>
     * @param location Location in the bundle to get the parsed message.
     * @param input The input, replaces %input%
     * @return The parsed message for chat, with special replacements of %input%
     */
    public static String parse(String location, String input) {
        HashMap<String, String> cached = Files.getCachedBundle();

        if (!cached.containsKey(location)) {
            cached.put(location, bundle.getString(location));
        }

        return StringEscapeUtils.unescapeJava(color(cached.get(location).replace("%input%", input)));
    }

    /**
     * Checks if every item in the list is a valid item that has the given ability.
     * @param list The list of items to check
     * @param value The ability key to check against
     * @return If ALL of the values are matching put in, returns true, otherwise false
     */
    public static boolean isFullSet(ItemStack[] list, String value) {
        // An empty array passes, because allMatch is true when there are no elements.
        return Arrays.stream(list).allMatch(i -> isValidItem(i) && new CustomItem(i).hasAbility(value));
    }

    /**
     * Returns the player's armor, with the slot of the event's type replaced by the event's new piece
     * @param e The event holding the new item piece
     * @param p The target player whose armor to grab
     * @return The full armor set in order from helmet to boots
     */
    public static ItemStack[] parseItemSet(ArmorEquipEvent e, Player p) {
        // The order is always helmet, chestplate, leggings, boots. Only the slot matching the
        // event type takes the new piece.
        return new ItemStack[] {
                e.getType() == ArmorType.HELMET     ? e.getNewArmorPiece() : p.getInventory().getHelmet(),
                e.getType() == ArmorType.CHESTPLATE ? e.getNewArmorPiece() : p.getInventory().getChestplate(),
                e.getType() == ArmorType.LEGGINGS   ? e.getNewArmorPiece() : p.getInventory().getLeggings(),
                e.getType() == ArmorType.BOOTS      ? e.getNewArmorPiece() : p.getInventory().getBoots()
        };
    }

    public static <T> Set<T>[] emptySetArray(int length) {
        return (Set<T>[]) KStatic.recursiveArray(length, new HashSet<>());
    }

    public static ItemStack updateMidasBid(ItemStack midasItem, int amount) {
        if (isValidItem(midasItem)) {
            CustomItem item = new CustomItem(midasItem);

            if (item.hasAbility("swordGreed")) {
                // modify stats
                int currentDmg = 0;
                int currentStrength = 0;
                try {
                    // Damage is parsed before strength. If strength fails to parse, damage keeps
                    // its parsed value and strength stays 0.
                    currentDmg = Integer.parseInt((String) item.getPlaceholders("swordGreed").getOrDefault("damage", "0"));
                    currentStrength = Integer.parseInt((String) item.getPlaceholders("swordGreed").getOrDefault("strength", "0"));
                } catch (NumberFormatException ignored) {}

                // The previous bonus is taken off before the new one is added, so repeated bids
                // replace the bonus instead of stacking it.
                item.removeStat(Stats.DAMAGE, currentDmg, false);
                item.removeStat(Stats.STRENGTH, currentStrength, false);

                // calculate the bump
                // 1 damage & strength per 50k spent until 1mil
                // 1 damage & strength per 100k spent until 2.5mil
                // 1 damage & strength per 200k spent until 7.5mil
                // 1 damage & strength per 500k spent until 25mil
                // 1 damage & strength per 1mil spent until 50mil

                int bonusStats = 120; // maximum, reached at 50mil

                // The tiers meet without gaps: 1,000,000 gives 20, 2,500,000 gives 35, 7,500,000
                // gives 60, 25,000,000 gives 95 and 50,000,000 gives 120. For example, 3,000,000
                // gives 35 + 500,000 / 200,000 = 37.
                if (amount < 1000000) {
                    bonusStats = amount / 50000;
                } else if (amount < 2500000) {
                    bonusStats = 20 + (amount - 1000000) / 100000;
                } else if (amount < 7500000) {
                    bonusStats = 35 + (amount - 2500000) / 200000;
                } else if (amount < 25000000) {
                    bonusStats = 60 + (amount - 7500000) / 500000;
                } else if (amount < 50000000) {
                    bonusStats = 95 + (amount - 25000000) / 1000000;
                }

                // save values and add to item
                item.changePlaceholder("swordGreed", "paid", commaify(amount));
                // Storing the bonus here lets the next call remove exactly what this call adds.
                item.changePlaceholder("swordGreed", "damage", String.valueOf(bonusStats));
                item.changePlaceholder("swordGreed", "strength", String.valueOf(bonusStats));

                item.addStat(Stats.DAMAGE, bonusStats, false);
                item.addStat(Stats.STRENGTH, bonusStats, false);

                return item.buildWithAbilities();
            }
        }

        // Items that are not valid or lack swordGreed come back unchanged.
        return midasItem;
    }

    public static void setBundle(YamlConfiguration bundle) {
        KSkyblock.bundle = bundle;
    }

    public static YamlConfiguration getBundle() {
        return bundle;
    }
}
