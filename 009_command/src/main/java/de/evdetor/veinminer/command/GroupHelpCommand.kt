/*
 * Sends a fixed explanation of block groups to the command source, after first running any chained
 * previous command. The message goes out on a launched coroutine, so the returned code only
 * reflects the previous command.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class GroupHelpCommand(val previousCommand: Command<class_2168>?): Command<class_2168> {

    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                VeinminerCommand.msg(context.source, "Groups can chain together multiple block types." +
                        "\nE.g. creating a group 'oak' with oak_log & oak_leaves will veinmine the whole tree when breaking on part of it." +
                        " Groups can be limited to certain tools.", GRAY)
            }
            // A previous result of -3 maps to -1, while 5 or a null previous command maps to 0.
            return previousResult?.takeIf { it < 0 }?.let { -1 } ?: 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }

}
