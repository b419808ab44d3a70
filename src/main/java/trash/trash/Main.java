/*
 * Plugin entry point: on enable it hands the trash command to Comm for execution and TabCom for
 * completion, registers ClickListener, prints a banner, then writes default config values. Nothing
 * reads the config until a command or click arrives, so loading it last still works.
 */
package trash.trash;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {



    @Override
    public void onEnable() {
        // Plugin startup logic
        getCommand("trash").setExecutor(new Comm());
        // Comm and ClickListener look up this plugin instance in their field initializers, so they
        // are built here, once the plugin is loaded.
        getServer().getPluginManager().registerEvents(new ClickListener(), this);
        getCommand("trash").setTabCompleter(new TabCom());
        System.out.println("##############################");
        System.out.println("                            ");
        System.out.println("Trash");
        System.out.println("Plugin turned on successfully.");
        System.out.println("         By ExampleDev            ");
        System.out.println("                            ");
        System.out.println("##############################");
        loadConfig();
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        System.out.println("##############################");
        System.out.println("                           ");
        System.out.println("Trash");
        System.out.println("Turning off the plugin.       ");
        System.out.println("         By ExampleDev            ");
        System.out.println("                           ");
        System.out.println("##############################");
    }


    public void loadConfig() {
        // Fills in keys missing from the loaded config with defaults from the plugin's bundled
        // config.yml, and saveConfig writes them to disk so that keys like "title-gui" are
        // present.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
