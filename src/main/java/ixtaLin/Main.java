/*
 * On enable, keeps a static self-reference and hands the random command to its executor.
 */
package ixtaLin;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main instance;
    @Override
    public void onEnable() {
        instance = this;
        getCommand("random").setExecutor(new RanCommand());
    }
}
