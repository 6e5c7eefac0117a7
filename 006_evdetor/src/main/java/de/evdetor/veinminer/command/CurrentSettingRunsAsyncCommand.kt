/*
 * Runs any earlier command, then schedules a grey message showing the setting's current value on
 * silk's coroutine scope.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

internal class CurrentSettingRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,
    private val name: String,
    private val currentConsumer: () -> Any?
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        // Runs synchronously before the message is scheduled; null when there was no earlier
        // command.
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                VeinminerCommand.msg(
                    context.source, "$name is currently set to ${currentConsumer()}", 0xaaaaaa
                )
            }
            // A negative earlier result gives -1; anything else, or none, gives 0. For example, -3
            // gives -1 and 1 gives 0.
            return when {
                previousResult == null -> 0
                else -> if (previousResult < 0) -1 else 0
            }
        } catch (exc: Throwable) {
            // Logs the stack trace, then rethrows the exception to the caller.
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
