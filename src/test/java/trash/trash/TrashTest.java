/*
 * Each test loads the plugin through the stub loader into a fresh temporary folder, looks up the
 * trash command and the path of its config.yml, then acts through a recording Player. Commands and
 * completions run through execute and tabComplete, and clicks run through callEvent. Results are
 * read from the player's shown lines and current view. Every load replaces the loader's single
 * static plugin, so re-running enable inside a test swaps in a newly read instance.
 */
package trash.trash;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TrashTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit builds a new instance per test, so each test starts with an empty player that is not
     * an operator.
     */
    private final Player player = new Player();
    private JavaPlugin plugin;
    private Command trash;
    private Path config;

    @Before
    public void enable() throws Exception {
        // Passing the temporary root makes config.yml load from and save to that folder instead of
        // plugins/<name>.
        plugin = JavaPlugin.load(folder.getRoot().getPath());
        trash = plugin.getCommand("trash");
        config = folder.getRoot().toPath().resolve("config.yml");
    }

    @Test
    public void enableWritesMissingDefaultsAndKeepsSetValues() throws Exception {
        Files.writeString(config, "title-gui: Kept\n");
        // The load in @Before ran before this file existed, so loading again makes the plugin see
        // the kept title.
        enable();
        String saved = Files.readString(config);
        // Five lines expects four more single-line default keys after the kept title, which stays
        // first because missing defaults are appended to the loaded map.
        assertTrue(saved, saved.startsWith("title-gui: Kept\n") && saved.split("\n").length == 5);
    }

    @Test
    public void trashOpensViewWithLockedBottomRow() {
        assertTrue(trash.execute(player));
        String view = "§8Trash";
        // The expected text follows Inventory.toString: the title, then one indented line per
        // filled slot, with only 45 to 53 filled and the barrier at 49.
        for (int slot = 45; slot < 54; slot++) {
            view += "\n  " + slot + (slot == 49 ? ": BARRIER §cClose" : ": BLACK_STAINED_GLASS_PANE §7 ");
        }
        assertEquals(view, player.view.toString());
    }

    @Test
    public void clicksAreCancelledInBottomRowOfTrashViewOnly() throws Exception {
        trash.execute(player);
        var view = player.view;
        for (int slot = 0; slot < 54; slot++) {
            // The view is restored each round because a click on 49 is expected to close it and
            // leave view null.
            player.view = view;
            var click = new InventoryClickEvent(player, slot);
            plugin.callEvent(click);
            assertEquals(slot >= 45, click.cancelled);
            assertEquals(slot != 49, player.view != null);
        }
        // A different 54-slot inventory must not be treated as the trash view, so slot 49 stays
        // uncancelled there.
        player.view = new Inventory(54, "Chest");
        var click = new InventoryClickEvent(player, 49);
        plugin.callEvent(click);
        assertFalse(click.cancelled);
    }

    @Test
    public void reloadByOperatorReadsChangedConfig() throws Exception {
        // Operator status alone, with no permission entry, is expected to allow reload.
        player.op = true;
        Files.writeString(config, "title-gui: '&1New'\n");
        trash.execute(player, "reload");
        trash.execute(player);
        assertEquals("ACTION_BAR: §aReloaded.", player.shown.get(0));
        // '&1New' must come back as §1New, so ampersand colour codes are expected to be
        // translated.
        assertTrue(player.shown.get(1).startsWith("opened §1New\n"));
    }

    @Test
    public void completesFirstArgumentOnly() {
        assertEquals("[reload]", "" + trash.tabComplete(player, "r"));
        assertEquals("[reload, help]", "" + trash.tabComplete(player, ""));
        // A second argument gets nothing, even after a complete subcommand.
        assertEquals("[]", "" + trash.tabComplete(player, "reload", ""));
    }

    @Test
    public void consoleGetsNothing() {
        // The sender is Assert::fail, so any message sent to a non-player fails the test.
        trash.execute(Assert::fail);
    }

    @Test
    public void helpByHolderOfReloadPermissionOnly() {
        player.permissions.add("trash.reload");
        trash.execute(player, "help");
        assertEquals("§5/trash reload §8- Reload a config.yml", player.shown.get(4));
        for (String sub : new String[] {"reload", "help"}) {
            // A fresh Player has neither op nor permissions, so each subcommand must be refused
            // with one action-bar line.
            var stranger = new Player();
            trash.execute(stranger, sub);
            assertEquals("[ACTION_BAR: §cNo permission.]", "" + stranger.shown);
        }
    }
}
