/*
 * Suggests reload and help as tab completions for a command's first argument.
 */
package trash.trash;

import java.util.List;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabCom implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // Input "He" is lowercased to "he" and yields only help, while any second or later
        // argument yields an empty list.
        return Stream.of("reload", "help").filter(sub -> args.length == 1 && sub.startsWith(args[0].toLowerCase())).toList();
    }
}
