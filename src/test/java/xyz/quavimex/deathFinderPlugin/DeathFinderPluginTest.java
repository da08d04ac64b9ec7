/*
 * Drives the plugin through Server with scripted player lines and checks what it prints and what
 * it leaves in config.yml. run builds a new Server on the temporary plugins folder, which loads
 * and enables the plugin. It then plays each line in order and returns the captured standard
 * output, and config reads back the file the plugin wrote there. Because each new Server enables
 * the plugin again, calling run a second time shows what survives a restart.
 */
package xyz.quavimex.deathFinderPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeathFinderPluginTest {
    static final String REMOVED = "p: You are within 5 blocks of your last death location. So the Compass got Removed.\n";
    /**
     * JUnit gives each test its own fresh folder, so a radius saved in one test never reaches
     * another.
     */
    @TempDir
    Path plugins;

    String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Server server = new Server(plugins);
        for (String line : lines) {
            server.run(line);
        }
        System.setOut(console);
        // Removes a two-character code, a bracketed tag and another two-character code, the shape
        // ChatColor prints, so only the plain message text is compared.
        return out.toString().replaceAll("..\\[.*] ..", "");
    }

    String config() throws Exception {
        return Files.readString(plugins.resolve("DeathFinderPlugin/config.yml"));
    }

    @Test
    void enableWritesDefaultConfig() throws Exception {
        run();
        assertEquals("radius: 5\n", config());
    }

    @Test
    void respawnGivesOneCompass() throws Exception {
        assertEquals("p carries {RECOVERY_COMPASS=1}\n", run("p join", "p die", "p die", "p respawn", "p respawn", "p inventory"));
    }

    @Test
    void compassIsRemovedOnEachEntry() throws Exception {
        // The death is at z=9. The nether move shares its coordinates but not its world, and z=3
        // is 6 away, so the compass stays until z=4, which is exactly 5 away.
        assertEquals("p carries {RECOVERY_COMPASS=1}\n" + REMOVED + "p carries {}\n" + REMOVED,
                run("p join", "p move 0 64 9", "p die", "p respawn", "p move 0 64 9 nether", "p move 0 64 3", "p inventory",
                        "p move 0 64 4", "p move 0 64 5", "p inventory", "p die", "p respawn", "p die", "p respawn",
                        "p move 0 64 -9", "p move 0 64 5"));
    }

    @Test
    void setRadiusSavesAndApplies() throws Exception {
        assertEquals("p: Radius has been updated to 9.\n" + REMOVED.replace('5', '9'),
                run("p join deathfinder.setradius", "p move 0 64 9", "p die", "p respawn", "p /setradius 9", "p move 0 64 0"));
        run();
        assertEquals("radius: 9\n", config());
    }

    @Test
    void setRadiusRefusesBadInput() throws Exception {
        assertEquals("""
                This command can only be run by a player.
                q: You do not have permission to use this command.
                p: Please provide a value
                p: Please provide a value
                p: Please provide a valid number.
                p: Radius must be a positive number.
                """, run("p join deathfinder.setradius", "q join", "console /setradius 3", "q /setradius 3",
                "p /setradius", "p /setradius 3 4", "p /setradius abc", "p /setradius -1"));
        assertEquals("radius: 5\n", config());
    }
}
