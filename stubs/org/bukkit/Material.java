// Bukkit API stand-in.
package org.bukkit;

public enum Material { BLACK_STAINED_GLASS_PANE, BARRIER }
