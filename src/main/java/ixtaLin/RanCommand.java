/*
 * Handles the random command for players who are operators or hold the ran.random permission. The
 * first argument picks an action: randomly toggle every other plugin, enable all, disable all, or
 * list every plugin with its state. When toggling, any plugin whose name matches this plugin's own
 * name, ignoring case, is skipped. That check reads Main.instance, so it relies on onEnable having
 * run first.
 */
package ixtaLin;

import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class RanCommand implements CommandExecutor {

    PluginManager pm = Bukkit.getPluginManager();
    String usage = "/random <disableall | enableall | random | list>";
    String disabledAll = "Disabled all plugins!";
    String enabledAll = "Enabled all plugins";

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Guards against this executor being attached to some other command name.
        if("random".equalsIgnoreCase(command.getName())) {
            // Console and other non-player senders get no reply, yet the method still returns
            // true.
            if(sender instanceof Player) {
                Player p = (Player) sender;
                // Operators pass even without the permission node.
                if(p.isOp() || p.hasPermission("ran.random")) {

                    // With no arguments, only the usage line is sent.
                    if(args.length != 0) {
                        if (args[0].equalsIgnoreCase("random")) {
                            // Every other plugin is randomly switched on or off
                            for (Plugin pl : Bukkit.getPluginManager().getPlugins()) {
                                // Skipping itself keeps this plugin enabled, so the command stays
                                // available to undo the change.
                                if (!pl.getName().equalsIgnoreCase(Main.instance.getName())) {
                                    // Each plugin gets an independent coin flip: true means it
                                    // must end enabled, false means it must end disabled. A plugin
                                    // already in the chosen state is left alone.
                                    if (getBool()) {
                                        if (pl.isEnabled()) {
                                            continue;
                                        }
                                        // Toggles through the plugin's own loader, whereas
                                        // enableall and disableall go through the plugin manager.
                                        pl.getPluginLoader().enablePlugin(pl);
                                    } else {
                                        if (pl.isEnabled()) {
                                            pl.getPluginLoader().disablePlugin(pl);
                                        } else
                                            continue;
                                    }
                                }
                            }
                        p.sendMessage("Mixed the enabled or disabled plugins!");
                        } else {
                            if (args[0].equalsIgnoreCase("enableall")) {
                                for (Plugin pl : Bukkit.getPluginManager().getPlugins()) {
                                    if (!pl.getName().equalsIgnoreCase(Main.instance.getName())) {
                                        Bukkit.getPluginManager().enablePlugin(pl);
                                    }
                                }
                                p.sendMessage(ChatColor.GREEN + enabledAll);
                            } else {
                                if (args[0].equalsIgnoreCase("disableall")) {
                                    for (Plugin pl : Bukkit.getPluginManager().getPlugins()) {
                                        if (!pl.getName().equalsIgnoreCase(Main.instance.getName())) {
                                            Bukkit.getPluginManager().disablePlugin(pl);
                                        }
                                    }
                                    p.sendMessage(ChatColor.GREEN + disabledAll);
                                } else {
                                    // Unlike the toggling actions, the list includes this plugin
                                    // itself. Enabled plugins show in green and disabled ones in
                                    // red.
                                    if (args[0].equalsIgnoreCase("list")) {
                                        p.sendMessage("List of the plugins:");
                                        for (Plugin pl : Bukkit.getPluginManager().getPlugins()) {
                                            if (pl.isEnabled()) {
                                                p.sendMessage(ChatColor.GREEN + pl.getName() + ": (Enabled)");
                                            } else {
                                                p.sendMessage(ChatColor.RED + pl.getName() + ": (Disabled)");
                                            }
                                        }
                                    } else {
                                        // Any unrecognised first argument falls through to the
                                        // usage text.
                                        p.sendMessage(usage);
                                    }
                                }
                            }
                        }
                    }
                    else {
                        p.sendMessage(usage);
                    }
                }
            }
        }
        // Always returning true stops Bukkit from printing its own usage message, since this
        // method sends its own.
        return true;
    }

    boolean getBool() {
        // nextInt(2) yields 0 or 1, so true comes up about half the time. A fresh Random is built
        // on each call.
        return new Random().nextInt(2) == 0;
    }
}
