// Stand-in for the Bukkit API: only what this plug-in calls.
package org.bukkit.plugin;

public interface Plugin {

    String getName();

    boolean isEnabled();

    PluginLoader getPluginLoader();
}
