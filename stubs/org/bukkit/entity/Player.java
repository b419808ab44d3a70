// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    public final List<String> shown = new ArrayList<>(), permissions = new ArrayList<>();
    public Inventory view;
    public boolean op;

    public boolean hasPermission(String name) { return permissions.contains(name); }
    public boolean isOp() { return op; }
    public Player spigot() { return this; }
    public void sendMessage(ChatMessageType type, BaseComponent... text) { sendMessage(type + ": " + BaseComponent.toPlainText(text)); }
    /**
     * This also logs an 'opened' line into shown; Bukkit's openInventory sends no message and
     * returns a view.
     */
    public void openInventory(Inventory inventory) { sendMessage("opened " + (view = inventory)); }
    public void closeInventory() { view = null; sendMessage("closed"); }
    public void sendMessage(String line) { shown.add(line); System.out.println(line); }
}
