// Stands in for the developer kit's KBase: helpers that the plug-in's classes inherit.
package koji.developerkit;

import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class KBase {
    public static String color(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }

    public static boolean isValidItem(ItemStack item) {
        return item != null && item.getType() != Material.AIR;
    }

    public static String commaify(int number) {
        return String.format(Locale.ROOT, "%,d", number);
    }
}
