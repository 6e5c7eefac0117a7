/*
 * Runs an optional earlier command, then sends a gray help text about groups on the Silk coroutine
 * scope. Its result combines with the earlier one, and errors after that call are logged and
 * rethrown.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class HelpCommand(private val previousCommand: Command<class_2168>?) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>?): Int {
        // This call is outside the try block, so exceptions from the earlier command propagate
        // without being logged here.
        val previousResult = previousCommand?.run(context)
        try {
            // Throws on a null context and smart-casts it to non-null for the lambda below.
            context!!
            silkCoroutineScope.launch {
                VeinminerCommand.msg(
                    context.source,
                    "Groups can chain together multiple block types.\nE.g. creating a group 'oak' with oak_log & oak_leaves will veinmine the whole tree when breaking on part of it." +
                            " Groups can be limited to certain tools.", GRAY
                )
            }
            // Returns before the message is sent. Examples: an earlier result of -3 gives -1, an
            // earlier result of 1 gives 0, and no earlier command gives 0.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
