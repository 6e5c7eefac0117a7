/*
 * Prints every configured group to the command source on a coroutine, after running any chained
 * previous command synchronously.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.config.ConfigManager
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class PrintGroupsCommand(val previousCommand: Command<class_2168>?): Command<class_2168> {

    override fun run(context: CommandContext<class_2168>): Int {
        // This runs outside the try, so an exception here propagates without being logged.
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                // If no groups are configured, nothing is sent.
                ConfigManager.groups.forEach {
                    printGroup(it, context.source)
                }
            }
            // Negative previous results collapse to -1 and all others to 0.
            return previousResult?.takeIf { it < 0 }?.let { -1 } ?: 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }

}
