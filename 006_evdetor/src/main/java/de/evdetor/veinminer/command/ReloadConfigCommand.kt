/*
 * Runs an optional earlier command, then reloads the config on the Silk coroutine scope and sends
 * a green confirmation. It returns -1 for a negative earlier result and 0 otherwise, before the
 * reload finishes.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.config.ConfigManager
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class ReloadConfigCommand(private val previousCommand: Command<class_2168>?) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>?): Int {
        val previousResult = previousCommand?.run(context)
        try {
            context!!
            silkCoroutineScope.launch {
                ConfigManager.reload(true)
                // Sent only after reload returns. If reload throws inside the coroutine, the catch
                // below does not see it.
                VeinminerCommand.msg(context.source, "Veinminer config reloaded!", GREEN)
            }
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
