/*
 * Flips the global Veinminer active flag on a coroutine and reports the new state, after running
 * any chained previous command synchronously.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.logging.LogUtils
import de.evdetor.veinminer.Veinminer
import kotlinx.coroutines.launch
import net.minecraft.class_2168
import net.silkmc.silk.core.task.silkCoroutineScope

class ToggleActiveCommand(val previousCommand: Command<class_2168>?): Command<class_2168> {

    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                // The message is chosen from the state before flipping, so active true prints
                // "disabled" and then the flag becomes false.
                if (Veinminer.active) {
                    VeinminerCommand.msg(context.source, "Veinminer functions disabled", RED)
                } else {
                    VeinminerCommand.msg(context.source, "Veinminer functions enabled", GREEN)
                }
                Veinminer.active = !Veinminer.active
            }
            // A previous result of -2 yields -1, while 0, a positive value or no previous command
            // yields 0.
            return previousResult?.takeIf { it < 0 }?.let { -1 } ?: 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }

}
