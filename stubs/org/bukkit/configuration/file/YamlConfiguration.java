// Stand-in for the Minecraft server's API.
package org.bukkit.configuration.file;

import java.util.Map;

public record YamlConfiguration(Map<String, Object> values) {
    /**
     * Paths are plain map keys here, while Bukkit splits them at dots into nested sections.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }
}
