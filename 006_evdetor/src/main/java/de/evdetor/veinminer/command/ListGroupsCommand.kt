/*
 * Runs an optional earlier command, then prints every group in ConfigManager.groupsRaw to the
 * command source from the Silk coroutine scope. It returns -1 if the earlier result was negative
 * and 0 otherwise.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.config.ConfigManager
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class ListGroupsCommand(private val previousCommand: Command<class_2168>?) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>?): Int {
        val previousResult = previousCommand?.run(context)
        try {
            context!!
            silkCoroutineScope.launch {
                // An empty collection sends no message at all.
                ConfigManager.groupsRaw.forEach {
                    VeinminerCommand.printGroup(it, context.source)
                }
            }
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
