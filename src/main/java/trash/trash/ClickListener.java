/*
 * Keeps items in the bottom row (slots 45 to 53) of the trash view from being moved, by cancelling
 * those clicks, and closes the view on a click in slot 49. The view is recognised only by its
 * title matching the configured "title-gui" text.
 */
package trash.trash;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

public class ClickListener implements Listener {

    private Plugin pl = Main.getPlugin(Main.class);
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // The config is read again on every click, so a reload changes which title matches from
        // then on.
        if(e.getView().getTitle().equals(pl.getConfig().getString("title-gui").replace("&", "§"))){
            if(e.getSlot() == 45) { e.setCancelled(true);}
            if(e.getSlot() == 46) { e.setCancelled(true);}
            if(e.getSlot() == 47) { e.setCancelled(true);}
            if(e.getSlot() == 48) { e.setCancelled(true);}
            // Slot 49 holds the barrier exit button that Comm places in the bottom row.
            if(e.getSlot() == 49) {
                e.setCancelled(true);
                e.getWhoClicked().closeInventory();
            }
            if(e.getSlot() == 50) { e.setCancelled(true);}
            if(e.getSlot() == 51) { e.setCancelled(true);}
            if(e.getSlot() == 52) { e.setCancelled(true);}
            if(e.getSlot() == 53) { e.setCancelled(true);}
        }
    }

}
