package ixtaLin;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main pl;
    @Override
    public void onEnable() {
        // Set before any command runs; RanCommand reads it to skip itself.
        pl = this;
        getCommand("random").setExecutor(new RanCommand());
    }
}
