/*
 * Unit tests drive RateMyServer.onCommand with a fake sender, record what it sends, and check the
 * help pages, the rate counter, refusals and the enable and disable console lines of the class
 * named by plugin.yml.
 */
package me.ObreRio.RMServer;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class RateMyServerTest {

    RateMyServer plugin = new RateMyServer();
    List<String> sent = new ArrayList<>();

    /**
     * Clears sent first, so sent.get(i) indexes only this call's messages; the same op value
     * answers both isOp and hasPermission, so permission nodes never change the outcome.
     */
    boolean run(boolean op, String label, String... args) {
        sent.clear();
        return plugin.onCommand(new CommandSender() {
            public boolean isOp() {
                return op;
            }

            public boolean hasPermission(String name) {
                return op;
            }

            public void sendMessage(String message) {
                sent.add(message);
            }
        }, new Command(), label, args);
    }

    @Test
    public void enablesAndDisablesTheMainClass() throws Exception {
        Properties yml = new Properties();
        // Properties accepts a colon as a key separator, so the plugin.yml main: line is read
        // without a YAML parser.
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin main = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        main.onEnable();
        main.onDisable();
        System.setOut(console);
        assertTrue(out.toString().matches("(?s).*is now enabled!.*is now disabled!.*"));
    }

    @Test
    public void helpPageForOperatorsAndPlayers() {
        assertTrue(run(true, "rms"));
        assertTrue(sent.get(0).contains("[ADMINS]"));
        run(false, "rms");
        assertTrue(sent.get(0).contains("[USERS]"));
    }

    @Test
    public void rateAddsOneAndShowSaysTheTotal() {
        run(false, "rms", "rate");
        run(false, "rms", "RATE");
        // Index 1 is the second message of the uppercase call, and it must report 2, so
        // subcommands are expected to match regardless of case.
        assertTrue(sent.get(1).contains("now there are 2 rates!"));
        run(false, "rms", "show");
        assertTrue(sent.get(1).endsWith("Rates: 2"));
    }

    @Test
    public void otherSubCommandIsRefusedAndOtherLabelIsNotHandled() {
        run(true, "rms", "foo");
        assertEquals(Arrays.asList(RateMyServer.nopermission), sent);
        assertFalse(run(true, "spawn"));
    }
}
