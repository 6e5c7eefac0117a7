/*
 * A generic chained command that runs a caller-supplied block on a coroutine, with the command
 * context as receiver, after the previous command.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class RunsAsyncBlockCommand(val previousCommand: Command<class_2168>?, val block: CommandContext<class_2168>.() -> Unit): Command<class_2168> {

    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch { context.block() }
            // This returns before the block finishes, so the block's outcome never affects the
            // result, which is -1 only when the previous command returned a negative value.
            return previousResult?.takeIf { it < 0 }?.let { -1 } ?: 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }

}
