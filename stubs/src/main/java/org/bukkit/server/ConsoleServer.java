// Stand-in for a Minecraft server: loads plug-in jars and runs their commands from typed lines.
package org.bukkit.server;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {

    public static void main(String[] args) throws Exception {
        List<JavaPlugin> plugins = new ArrayList<>();
        Map<String, JavaPlugin> commands = new HashMap<>();
        for (String jar : args) {
            URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()});
            Scanner yml = new Scanner(loader.findResource("plugin.yml").openStream());
            String main = null, section = "";
            List<String> names = new ArrayList<>();
            // Unlike Bukkit, which parses plugin.yml as YAML, this reads lines: only a top-level
            // main: and two-space-indented keys under commands: count, so aliases are ignored.
            while (yml.hasNextLine()) {
                String line = yml.nextLine();
                section = line.startsWith(" ") ? section : line.trim();
                if (line.startsWith("main:")) {
                    main = line.substring(5).trim();
                } else if (section.equals("commands:") && line.matches("  [^\\s:]+:\\s*")) {
                    names.add(line.trim().replace(":", "").toLowerCase(Locale.ROOT));
                }
            }
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
            plugin.onEnable();
            plugins.add(plugin);
            for (String name : names) {
                commands.put(name, plugin);
            }
        }
        Set<String> ops = new HashSet<>();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            String[] words = line.split("\\s+");
            if (words.length == 2 && words[0].equals("op")) {
                ops.add(words[1]);
            } else if (words.length > 1 && words[1].startsWith("/")) {
                String name = words[0], label = words[1].substring(1).toLowerCase(Locale.ROOT);
                boolean op = ops.contains(name);
                Player player = new Player() {
                    public boolean isOp() {
                        return op;
                    }

                    public boolean hasPermission(String permission) {
                        return op;
                    }

                    public void sendMessage(String message) {
                        System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
                    }
                };
                JavaPlugin plugin = commands.get(label);
                if (plugin == null) {
                    player.sendMessage("Unknown command: /" + label);
                } else {
                    // The boolean result is dropped; Bukkit instead sends the command's usage text
                    // when onCommand returns false.
                    plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
                }
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }
}
