/*
 * Creates a group that starts with one key built from a block-state argument, after first running
 * an optional chained command. The name and block-state lambdas are evaluated only inside the
 * launched coroutine, so reading them happens after run has returned. The returned status follows
 * the same rule as the plain create command.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.VeinMinerEvent
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.minecraft.class_2247
import net.silkmc.silk.core.task.silkCoroutineScope

class GroupCreateFromBlockCommand(
    private val previousCommand: Command<class_2168>?,
    private val groupName: (CommandContext<class_2168>) -> String,
    private val blockState: (CommandContext<class_2168>) -> class_2247
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            // The catch below only sees failures raised while launching, because kotlinx launch
            // does not rethrow errors from the coroutine body to this caller.
            silkCoroutineScope.launch {
                VeinminerCommand.createGroup(
                    context.source,
                    groupName(context),
                    mutableSetOf(VeinMinerEvent.key(blockState(context).method_9494()))
                )
            }
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
