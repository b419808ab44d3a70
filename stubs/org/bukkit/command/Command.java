// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
    private final String name;
    private CommandExecutor executor;
    private TabCompleter completer;

    public Command(String name) { this.name = name; }
    public String getName() { return name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
    /**
     * There is no permission test and no usage message on false, unlike Bukkit's PluginCommand.
     */
    public boolean execute(CommandSender sender, String... args) { return executor.onCommand(sender, this, name, args); }
    public java.util.List<String> tabComplete(CommandSender sender, String... args) { return completer.onTabComplete(sender, this, name, args); }
}
