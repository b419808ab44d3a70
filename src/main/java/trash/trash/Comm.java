package trash.trash;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Comm implements CommandExecutor {

    private Plugin pl = Main.getPlugin(Main.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // 54 slots gives six rows of nine, so the bottom row is slots 45 to 53. ClickListener finds this
        // view by its title, so the & to § conversion here must stay the same as in ClickListener.
        Inventory kos = Bukkit.createInventory(null, 54, pl.getConfig().getString("title-gui").replace("&", "§"));

        //blacks
        ItemStack glass = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        // The same glass stack is placed in eight slots, so every filler pane shows this one name.
        ItemMeta gmeta = glass.getItemMeta();
        gmeta.setDisplayName(pl.getConfig().getString("fill-item-name").replace("&", "§"));
        glass.setItemMeta(gmeta);
        //exit button
        ItemStack exit = new ItemStack(Material.BARRIER);
        ItemMeta emeta = exit.getItemMeta();
        emeta.setDisplayName(pl.getConfig().getString("close-button-name").replace("&", "§"));
        exit.setItemMeta(emeta);
        //down row
        kos.setItem(45, glass);
        kos.setItem(46, glass);
        kos.setItem(47, glass);
        kos.setItem(48, glass);
        // The exit sits in the middle of the bottom row. ClickListener closes the view on a click in slot
        // 49, so move both together.
        kos.setItem(49, exit);
        kos.setItem(50, glass);
        kos.setItem(51, glass);
        kos.setItem(52, glass);
        kos.setItem(53, glass);

        // only players can use this command
        if (!(sender instanceof Player)) {
            // Non-player senders never get the GUI or any subcommand.
            return false;
        }
        Player p = (Player) sender;
        if (command.getName().equalsIgnoreCase("trash")) {
            if (args.length == 0) {
                p.openInventory(kos);
            }
            if (args.length == 1) {
                // Only calls with exactly one argument reach here. Either the trash.reload
                // permission or operator status passes the check.
                if (!p.hasPermission("trash.reload") && !p.isOp()) {
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(pl.getConfig().getString("no-perm").replace("&", "§")));
                } else if (args[0].equalsIgnoreCase("reload")) {
                    // Later calls read the reloaded values, but a GUI that is already open keeps
                    // the title it was built with.
                    pl.reloadConfig();
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(pl.getConfig().getString("reload-message").replace("&", "§")));
                } else if(args[0].equalsIgnoreCase("help")){
                    p.sendMessage("§8⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛");
                    p.sendMessage(" ");
                    p.sendMessage("§e§lCommands:");
                    p.sendMessage("§5/trash §8- Open trash");
                    p.sendMessage("§5/trash reload §8- Reload a config.yml");
                    p.sendMessage("§5/trash help §8- this message");
                    p.sendMessage(" ");
                    p.sendMessage("§e§lPermissions:");
                    p.sendMessage("§5trash.reload §8- Allow to use reload command and seeing this message");
                    p.sendMessage(" ");
                    p.sendMessage("§8⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛⬛");
                }
            }
        }
        return true;
    }
}
