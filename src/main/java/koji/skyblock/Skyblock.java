/*
 * Keeps the enabled plug-in in a static field; getPlugin returns null until onEnable runs.
 */
package koji.skyblock;

import org.bukkit.plugin.java.JavaPlugin;

public class Skyblock extends JavaPlugin {
    private static Skyblock plugin;

    @Override
    public void onEnable() {
        plugin = this;
    }

    public static Skyblock getPlugin() {
        return plugin;
    }
}
