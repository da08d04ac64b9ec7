// Stand-in for the Minecraft server: loads the plugin that plugin.yml names and plays console lines.
package org.bukkit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final Location SPAWN = new Location(World.get("world"), 0, 64, 0);
    private final PluginManager pluginManager = new PluginManager();
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    public Server(Path pluginsFolder) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, Files.createDirectories(pluginsFolder.resolve((String) yml.get("name"))));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void run(String line) throws Exception {
        String[] w = line.trim().split(" +");
        Player p = players.get(w[0]);
        switch (w[1]) {
            case "join" -> players.put(w[0], new Player(w[0], Arrays.asList(w).subList(2, w.length), SPAWN));
            case "move" -> {
                p.location = new Location(World.get(w.length > 5 ? w[5] : "world"), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                pluginManager.callEvent(new PlayerMoveEvent(p));
            }
            case "die" -> {
                p.lastDeathLocation = p.location;
                pluginManager.callEvent(new PlayerDeathEvent(p));
            }
            case "respawn" -> {
                // Respawn is always at this fixed point here, while Bukkit may use the player's
                // bed or respawn anchor.
                p.location = SPAWN;
                pluginManager.callEvent(new PlayerRespawnEvent(p));
            }
            case "inventory" -> System.out.println(w[0] + " carries " + p.getInventory());
            default -> {
                Command c = w[1].startsWith("/") ? commands.get(w[1].substring(1)) : null;
                if (c == null) {
                    System.out.println("Unknown command: " + w[1]);
                } else {
                    // The boolean from onCommand is ignored here, while Bukkit sends the command's
                    // plugin.yml usage text when it returns false.
                    c.executor.onCommand(w[0].equals("console") ? System.out::println : p, c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Path.of("plugins"));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            server.run(line);
        }
        server.plugin.onDisable();
    }
}
