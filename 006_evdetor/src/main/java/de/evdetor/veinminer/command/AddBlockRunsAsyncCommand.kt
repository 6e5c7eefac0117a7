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
class AddBlockRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,
    private val name: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    /**
     * Same flow as RemoveBlockRunsAsyncCommand, with both edit flags false.
     */
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                // Failures inside this coroutine escape the try below and are not logged by it.
                editContent(context.source, name(context), VeinminerCommand.getRaw(context, 5), false, false)
            }
            // A negative previous result maps to -1; otherwise 0, whatever the edit later does.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
