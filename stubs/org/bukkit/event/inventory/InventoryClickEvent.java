// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Player who;
    private final int slot;
    public boolean cancelled;

    public InventoryClickEvent(Player who, int slot) { this.who = who; this.slot = slot; }
    public Player getWhoClicked() { return who; }
    /**
     * This returns the clicker's current Inventory; Bukkit returns an InventoryView.
     */
    public Inventory getView() { return who.view; }
    public int getSlot() { return slot; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
