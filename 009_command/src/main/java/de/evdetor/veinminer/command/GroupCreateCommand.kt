/*
 * Creates an empty group named from the command context, after first running an optional chained
 * command. The creation is launched as a coroutine, so run returns before it finishes, and the
 * status code depends only on the chained command.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class GroupCreateCommand(
    private val previousCommand: Command<class_2168>?,
    private val groupName: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        // The chained command runs outside the try, so anything it throws reaches the caller
        // without being logged here.
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch { VeinminerCommand.createGroup(context.source, groupName(context), linkedSetOf()) }
            // A chained result of -3 gives -1. A null or non-negative result gives 0.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
