/*
 * Reloads the config on a coroutine and confirms to the command source, after running any chained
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

/** Like ReloadConfigCommand, but calls reload with its default flag. */
class ReloadConfigDefaultCommand(val previousCommand: Command<class_2168>?): Command<class_2168> {

    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                ConfigManager.reload()
                // This is sent only after reload returns. If reload throws, the coroutine ends
                // before this message, and the catch below never sees that exception.
                VeinminerCommand.msg(context.source, "Veinminer config reloaded!", GREEN)
            }
            // A previous result of -4 yields -1, and anything else yields 0.
            return previousResult?.takeIf { it < 0 }?.let { -1 } ?: 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }

}
