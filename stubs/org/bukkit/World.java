// Stand-in for the Minecraft server's API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public record World(String name) {
    private static final Map<String, World> WORLDS = new HashMap<>();

    public static World get(String name) { return WORLDS.computeIfAbsent(name, World::new); }
}
