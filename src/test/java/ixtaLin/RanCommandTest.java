package ixtaLin;

import static net.md_5.bungee.api.ChatColor.GREEN;
import static net.md_5.bungee.api.ChatColor.RED;
import static org.bukkit.plugin.java.StandInServer.dispatch;
import static org.bukkit.plugin.java.StandInServer.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class RanCommandTest {

    final List<String> sent = new ArrayList<>();
    Plugin alpha;
    Plugin beta;

    @Before
    public void load() throws ReflectiveOperationException {
        StandInServer.load("Alpha", "Beta");
        // Alpha and Beta sit at indexes 0 and 1 because load adds the named plug-ins in order and
        // appends the plugin.yml one last.
        alpha = Bukkit.getPluginManager().getPlugins()[0];
        beta = Bukkit.getPluginManager().getPlugins()[1];
    }

    /**
     * Returns the live sent list, not a copy, and clears it first, so compare the result before
     * the next call.
     */
    List<String> asOperator(String line) {
        sent.clear();
        dispatch(player(true, null, sent::add), line);
        return sent;
    }

    @Test
    public void listShowsEveryPluginInItsStateAndColour() {
        Bukkit.getPluginManager().disablePlugin(beta);
        // The lines follow getPlugins order; Beta shows red only because it was disabled just
        // above.
        assertEquals(List.of("List of the plugins:", GREEN + "Alpha: (Enabled)", RED + "Beta: (Disabled)",
                GREEN + "RandomPlugins: (Enabled)"), asOperator("/random list"));
    }

    @Test
    public void disableallAndEnableallSwitchEveryOtherPlugin() {
        assertEquals(List.of(GREEN + "Disabled all plugins!"), asOperator("/random disableall"));
        assertTrue(!alpha.isEnabled() && !beta.isEnabled() && Main.instance.isEnabled());
        assertEquals(List.of(GREEN + "Enabled all plugins"), asOperator("/random enableall"));
        assertTrue(alpha.isEnabled() && beta.isEnabled() && Main.instance.isEnabled());
    }

    @Test
    public void randomKeepsThisPluginEnabled() {
        assertEquals(List.of("Mixed the enabled or disabled plugins!"), asOperator("/random random"));
        assertTrue(Main.instance.isEnabled());
    }

    @Test
    public void noOrUnknownArgumentAnswersWithUsage() {
        String usage = "/random <disableall | enableall | random | list>";
        // A single usage line means onCommand answered and returned true; a false return would add
        // the stub Command's extra "/random" reply.
        assertEquals(List.of(usage), asOperator("/random"));
        assertEquals(List.of(usage), asOperator("/random oops"));
    }

    @Test
    public void onlyOperatorsAndHoldersOfRanRandomAreServed() {
        // A player without ran.random and a bare sender that is no Player both get no reply and
        // change nothing, so sent gathers messages only from the third dispatch.
        dispatch(player(false, "other.permission", sent::add), "/random disableall");
        dispatch(sent::add, "/random disableall");
        assertEquals(List.of(), sent);
        assertTrue(alpha.isEnabled() && beta.isEnabled());
        dispatch(player(false, "ran.random", sent::add), "/random disableall");
        assertEquals(List.of(GREEN + "Disabled all plugins!"), sent);
    }
}
