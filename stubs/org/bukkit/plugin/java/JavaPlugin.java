// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private Path configFile;
    private YamlConfiguration config;

    public void init(Server server, Path dataFolder) {
        this.server = server;
        configFile = dataFolder.resolve("config.yml");
    }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public Command getCommand(String name) { return server.commands.get(name); }

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public YamlConfiguration getConfig() {
        // A missing config.yml throws here, and the jar's defaults are never merged in. Bukkit
        // instead yields an empty config backed by those defaults.
        return config != null ? config : (config = new YamlConfiguration(io(() -> new Yaml().load(Files.readString(configFile)))));
    }

    public void saveConfig() { io(() -> Files.writeString(configFile, new Yaml().dumpAsMap(getConfig().values()))); }

    public void saveDefaultConfig() {
        if (Files.notExists(configFile)) {
            io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile));
        }
    }

    private static <T> T io(Callable<T> task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
