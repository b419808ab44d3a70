// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin loaded;
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
    private Map<String, Object> values;
    private Path file;

    public static JavaPlugin load(String folder) throws Exception {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        loaded = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        loaded.file = Path.of(folder != null ? folder : "plugins/" + yml.get("name"), "config.yml");
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> loaded.commands.put(name, new Command(name)));
        loaded.reloadConfig();
        loaded.onEnable();
        return loaded;
    }

    /**
     * This returns the last loaded plugin whatever type is passed; Bukkit's getPlugin checks the
     * class and throws on a mismatch.
     */
    public static JavaPlugin getPlugin(Class<?> type) { return loaded; }
    public Command getCommand(String name) { return commands.get(name); }
    /**
     * getServer and getPluginManager return this plugin rather than a Server and a PluginManager
     * as in Bukkit.
     */
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    public JavaPlugin options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    public void onEnable() {}
    public void onDisable() {}

    public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }

    @Override
    public JavaPlugin getConfig() { return this; }

    @Override
    public void reloadConfig() {
        try { values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : new LinkedHashMap<>(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        try { Files.createDirectories(file.getParent()); Files.writeString(file, new Yaml().dumpAsMap(values)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void callEvent(Object event) throws Exception {
        for (var listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                // Handlers run in registration and method order with no priority or
                // ignoreCancelled handling, unlike Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        var plugin = load(args.length > 0 ? args[0] : null);
        var player = new org.bukkit.entity.Player();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            var command = plugin.getCommand(words[0].replace("/", ""));
            if (words[0].equals("tab")) {
                System.out.println(plugin.getCommand("trash").tabComplete(player, line.replaceFirst("^tab ?", "").split(" ", -1)));
            } else if (words[0].equals("click") && player.view != null) {
                var click = new org.bukkit.event.inventory.InventoryClickEvent(player, Integer.parseInt(words[1]));
                plugin.callEvent(click);
                System.out.println(click.cancelled ? "cancelled" : "not cancelled");
            } else if (words[0].matches("(de)?op")) {
                player.op = words[0].equals("op");
            } else if (command != null) {
                command.execute(line.startsWith("/") ? player : System.out::println, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
