/*
 * Checks the older node names, which only take effect through a hooked Permissions plug-in, by
 * driving the Console and reading the lightning recorded in world. run hands back the world's live
 * list, so strikes pile up across a test, and run() with no lines just reads them.
 */
package net.ixvodor.LightningEvent;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.console.Console;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Test;

public class LightningEventTest {


    private Console console;
    private PluginManager pm;


    // LightningEvent comes first on the classpath, so the console enables it before Permissions.
    @Before
    public void start() throws Exception {
        this.console = new Console();
        this.pm = this.console.getServer().getPluginManager();
    }


    private List<String> run(String... lines) {
        for (String line : lines) {
            this.console.handle(line);
        }
        return this.console.getServer().getWorld("world").getStrikes();
    }


    @Test
    public void playerEventsStrikeOnlyWithTheirNode() {
        String[] actions = { "bed-enter", "bed-leave", "move 1 64 0", "teleport world 5 70 5", "respawn 7 70 7", "quit" };
        // Alex holds no node: nothing Alex does strikes.
        run("join Alex world 9 64 9");
        for (String action : actions) {
            run("Alex " + action);
        }
        assertEquals(List.of(), run());
        run("join Steve world 0 64 0 LightningEvent.onBedEnter LightningEvent.onBedLeave LightningEvent.onJoin LightningEvent.onQuit"
                + " LightningEvent.onMove LightningEvent.onTeleport.from LightningEvent.onTeleport.to LightningEvent.onRespawn");
        for (String action : actions) {
            run("Steve " + action);
        }
        // Join, bed-enter, bed-leave and the move's starting point give four strikes at 0 64 0.
        // Teleport.from gives 1 64 0 and teleport.to gives 5 70 5, and respawn and quit both give
        // 7 70 7.
        assertEquals(List.of("lightning effect in world at 0.0 64.0 0.0", "lightning effect in world at 0.0 64.0 0.0",
                "lightning effect in world at 0.0 64.0 0.0", "lightning effect in world at 0.0 64.0 0.0",
                "lightning effect in world at 1.0 64.0 0.0", "lightning effect in world at 5.0 70.0 5.0",
                "lightning effect in world at 7.0 70.0 7.0", "lightning effect in world at 7.0 70.0 7.0"), run());
    }


    @Test
    public void permissionsEnabledLaterIsHookedAndUnhookedWhenDisabled() {
        // Permissions is enabled after LightningEvent, so this strike shows that onPluginEnable
        // stored the handler.
        assertEquals(List.of("lightning effect in world at 1.0 64.0 1.0"), run("join Steve world 1 64 1 LightningEvent.onJoin"));
        this.pm.disablePlugin(this.pm.getPlugin("Permissions"));
        // Still one strike: with Permissions disabled the handler is null, and Alex's join strikes
        // nothing.
        assertEquals(1, run("join Alex world 2 64 2 LightningEvent.onJoin").size());
    }


    @Test
    public void permissionsEnabledFirstIsHookedByOnEnable() {
        // Disabling LightningEvent drops its listeners, so it never hears Permissions come back.
        // The expected strike must come from the hook made when LightningEvent is enabled again.
        this.pm.disablePlugin(this.pm.getPlugin("Permissions"));
        this.pm.disablePlugin(this.pm.getPlugin("LightningEvent"));
        this.pm.enablePlugin(this.pm.getPlugin("Permissions"));
        this.pm.enablePlugin(this.pm.getPlugin("LightningEvent"));
        assertEquals(List.of("lightning effect in world at 1.0 64.0 1.0"), run("join Steve world 1 64 1 LightningEvent.onJoin"));
    }


    @Test
    public void deathStrikesOnlyWithItsNode() {
        run("join Steve world 1 64 1 LightningEvent.onDeath", "join Alex world 2 64 2", "Steve death", "Alex death");
        assertEquals(List.of("lightning effect in world at 1.0 64.0 1.0"), run());
    }


}
