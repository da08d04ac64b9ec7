/*
 * Wires the plugin together on enable: writes the bundled config if none exists, registers the
 * death/respawn listener and the proximity listener, and binds the setradius command, with the
 * proximity listener and the command sharing this plugin's config.
 */
package xyz.quavimex.deathFinderPlugin;

import org.bukkit.plugin.java.JavaPlugin;

import xyz.quavimex.deathFinderPlugin.commands.SetRadiusCommand;
import xyz.quavimex.deathFinderPlugin.events.DeathEvent;
import xyz.quavimex.deathFinderPlugin.events.ProximityEvent;

public final class DeathFinderPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new DeathEvent(), this);
        getServer().getPluginManager().registerEvents(new ProximityEvent(this), this);
        getCommand("setradius").setExecutor(new SetRadiusCommand(this));
        getLogger().info("DeathFinderPlugin has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("DeathFinderPlugin has been disabled!");
    }
}
