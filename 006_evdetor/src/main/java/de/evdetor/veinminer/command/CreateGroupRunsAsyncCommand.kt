/*
 * Wraps an optional earlier command: it runs first on the calling thread, then group creation is
 * launched on the silk coroutine scope with a name from the context and up to two nullable raw
 * values. The returned status reflects only the earlier command, because the group is created
 * after run returns.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

/**
 * Runs the previous command, then asynchronously creates a group from the given name and blocks.
 */
class CreateGroupRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,
    private val nameFunction: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)

        try {
            silkCoroutineScope.launch {
                val source = context.source
                val name = nameFunction(context)
                // setOfNotNull drops null entries and merges equal ones, so the set holds zero,
                // one or two values.
                val blocks = setOfNotNull(
                    VeinminerCommand.getRaw(context, 5),
                    VeinminerCommand.getRaw(context, 6)
                )
                createGroup(source, name, blocks.toMutableSet())
            }
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }

        // Example: an earlier result of -2 gives -1, while 1 or no earlier command gives 0.
        if (previousResult != null && previousResult < 0) {
            return -1
        } else {
            return 0
        }
    }
}
