/*
 * Prints a named group to the command source, or sends a red error message when no group with that
 * name is found. The lookup runs in a launched coroutine after an optional chained command, and
 * the returned status depends only on the chained command.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class GroupPrintCommand(
    private val previousCommand: Command<class_2168>?,
    private val groupName: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                // groupExists returns the group or null, so one call serves as both the existence
                // test and the lookup.
                val group = VeinminerCommand.groupExists(groupName(context))
                if (group == null) {
                    // groupName is evaluated a second time here just to build the message text.
                    VeinminerCommand.msg(context.source, "Group '${groupName(context)}' does not exist", RED)
                } else {
                    VeinminerCommand.print(group, context.source)
                }
            }
            // A negative chained result gives -1, otherwise 0, whether or not the group exists.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
