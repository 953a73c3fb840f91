// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public class JavaPlugin implements Plugin {

    String name;
    final Map<String, Command> commands = new HashMap<>();
    private boolean enabled;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PluginLoader getPluginLoader() {
        return Bukkit.getPluginManager();
    }

    /**
     * Unlike Bukkit, this is public rather than protected, and disabling calls no onDisable.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            }
        }
    }
}
