// Stand-in for a server's start, which can't be had here: loads the plug-ins and runs typed commands.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    /** Starts over with a plain plug-in for each name and the one plugin.yml declares, all enabled. */
    public static void load(String... names) throws ReflectiveOperationException {
        List<Plugin> plugins = Bukkit.getPluginManager().plugins;
        plugins.clear();
        for (String name : names) {
            JavaPlugin plugin = new JavaPlugin();
            plugin.name = name;
            plugins.add(plugin);
        }
        Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.name = (String) yml.get("name");
        for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) command, new Command((String) command));
        }
        plugins.add(plugin);
        for (Plugin each : plugins) {
            Bukkit.getPluginManager().enablePlugin(each);
        }
    }

    /** Runs a line such as "/random list" as sent by the sender; an unknown command is ignored. */
    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            // Unlike a Bukkit server, every plug-in with a matching command runs it, disabled ones
            // included, instead of one registered command handling it.
            Command command = ((JavaPlugin) plugin).getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    public static Player player(boolean op, String permission, Consumer<String> messages) {
        return new Player() {
            public boolean isOp() {
                return op;
            }

            // Only the one given name counts; Bukkit also grants permissions by default, for
            // example to operators.
            public boolean hasPermission(String name) {
                return name.equals(permission);
            }

            public void sendMessage(String message) {
                messages.accept(message);
            }
        };
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(args);
        Player operator = player(true, null, System.out::println);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            dispatch(operator, in.nextLine());
        }
    }
}
