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
class AddToolRunsAsyncCommand(
    private val previousCommand: Command<class_2168>?,
    private val name: (CommandContext<class_2168>) -> String
) : Command<class_2168> {
    /**
     * Same flow as RemoveBlockRunsAsyncCommand, but the edit is launched with the two flags reversed.
     */
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                // The name and raw input are read inside the coroutine, after run has already
                // returned.
                editContent(context.source, name(context), VeinminerCommand.getRaw(context, 5), false, true)
            }
            // Returns 0 before the edit completes; only a negative previous result yields -1.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
