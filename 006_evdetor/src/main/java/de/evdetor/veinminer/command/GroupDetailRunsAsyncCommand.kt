/*
 * Chains an optional earlier command with asynchronous group details: the earlier command runs
 * first on the calling thread, then groupDetail is launched on the silk coroutine scope with the
 * context and name function.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

/**
 * Runs the previous command, then asynchronously prints the details of the named group.
 */
class GroupDetailRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,

    private val nameFunction: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)

        try {
            silkCoroutineScope.launch {
                groupDetail(context, nameFunction)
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
