/*
 * Runs the optional earlier command first, then starts editContent with flags true and false on
 * silkCoroutineScope and returns without waiting for it. The raw input comes from
 * VeinminerCommand.getRaw(context, 5), and name(context) is evaluated only once the coroutine
 * runs.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

/**
 * Runs the previous command, then launches the content edit in a coroutine so the command can return immediately
 */
class RemoveBlockRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,
    private val name: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                editContent(context.source, name(context), VeinminerCommand.getRaw(context, 5), true, false)
            }
            // Only a negative result from the earlier command yields -1; otherwise 0, whatever the
            // launched edit later does.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            // This catch sees only failures from launching; failures inside the coroutine and from
            // previousCommand are not logged here.
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
