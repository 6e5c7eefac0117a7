/*
 * Runs an optional earlier command, then in a coroutine removes a named group from
 * ConfigManager.groups. It sends a red message if the group is missing, or a green one and saves
 * the config on success.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils

import de.evdetor.veinminer.config.ConfigManager

import kotlinx.coroutines.launch

import net.minecraft.class_2168

import net.silkmc.silk.core.task.silkCoroutineScope

class RemoveGroupCommand(
    private val previousCommand: Command<class_2168>?,
    private val nameOf: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                // The name is lowercased, so 'Ores' and 'ores' target the same group.
                val name = nameOf(context).lowercase()
                // Returns early with no change and no save when groupExists finds nothing.
                if (groupExists(name) == null) {
                    VeinminerCommand.msg(context.source, "The group '$name' does not exist", RED)
                    return@launch
                }

                ConfigManager.groups.removeIf(groupNameFilter(name))
                VeinminerCommand.msg(context.source, "Removed group '$name'", GREEN)
                // The config is saved only after a successful removal.
                ConfigManager.save()
            }
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
