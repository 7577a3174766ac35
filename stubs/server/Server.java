// Stands in for the Minecraft server: enables the plug-in that plugin.yml names.
package server;

import java.io.InputStreamReader;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
        ((JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance()).onEnable();
        System.out.println("Enabled " + yml.getString("name"));
    }
}
