// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
    public String getTitle() { return title; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    @Override
    public String toString() {
        // This lists the title and filled slots, which Bukkit inventories do not print.
        String s = title;
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) s += "\n  " + slot + ": " + items[slot];
        }
        return s;
    }
}
