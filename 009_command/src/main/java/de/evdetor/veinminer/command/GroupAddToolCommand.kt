/*
 * Adds the tool given by the command arguments to the named group, after first running an optional
 * chained command. The edit is launched on silkCoroutineScope, so run() returns its status before
 * the edit has happened. The returned status depends only on the previous command's result.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.VeinMinerEvent
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.minecraft.class_2290
import net.silkmc.silk.core.task.silkCoroutineScope

class GroupAddToolCommand(
    private val previousCommand: Command<class_2168>?,
    private val nameProvider: (context: CommandContext<class_2168>) -> String,
    private val toolProvider: (context: CommandContext<class_2168>) -> class_2290,
) : Command<class_2168> {

    override fun run(context: CommandContext<class_2168>): Int {
        // A null previousCommand yields null here, which later maps to status 0.
        val previousResult = previousCommand?.run(context)

        try {
            // The name and tool providers are called inside the coroutine, so they read the
            // context only when the coroutine runs, not during run().
            silkCoroutineScope.launch {
                VeinminerCommand.editContent(
                    context.source,
                    nameProvider(context),
                    VeinMinerEvent.key(toolProvider(context).method_9785().method_7854()),
                    false,
                    true
                )
            }

            // A failing previous command propagates its failure
            return when {
                // Examples: null gives 0, 3 gives 0, and -2 gives -1.
                previousResult == null -> 0
                previousResult < 0 -> -1
                else -> 0
            }
        } catch (exc: Throwable) {
            // Logs and rethrows only what is thrown while launching, because anything thrown by
            // editContent happens later inside the coroutine.
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
