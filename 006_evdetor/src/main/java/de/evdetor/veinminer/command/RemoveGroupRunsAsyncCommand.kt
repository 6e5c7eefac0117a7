/*
 * Runs an optional earlier command, then on the silk coroutine scope looks up a group by its
 * lowercased name, reports whether it exists, and if it does, removes it from the raw group list
 * and saves the config. The result comes only from the earlier command: a negative value maps to
 * -1, and anything else, or no earlier command, maps to 0.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.config.ConfigManager
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

/**
 * Runs the previous command, then asynchronously removes the given group and saves the config.
 */
class RemoveGroupRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,
    private val nameFunction: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)

        try {
            silkCoroutineScope.launch {
                val source = context.source
                // The name is lowercased before lookup and reporting, so 'Ores' is looked up and
                // shown as 'ores'.
                val name = nameFunction(context).lowercase()

                val group = groupExists(name)
                if (group == null) {
                    VeinminerCommand.msg(source, "The group '$name' does not exist", 0xff5555)
                } else {
                    ConfigManager.groupsRaw.remove(group)
                    VeinminerCommand.msg(source, "Removed group '$name'", 0x55ff55)
                    // Saving follows the removal, so the written config no longer holds the group.
                    ConfigManager.save()
                }
            }
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }

        if (previousResult != null && previousResult < 0) {
            return -1
        } else {
            return 0
        }
    }
}
