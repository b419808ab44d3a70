// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface Plugin {
    /**
     * This returns JavaPlugin here; Bukkit's getConfig returns a FileConfiguration.
     */
    JavaPlugin getConfig();

    void reloadConfig();
}
