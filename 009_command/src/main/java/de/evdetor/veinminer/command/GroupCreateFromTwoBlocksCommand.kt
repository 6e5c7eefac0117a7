/*
 * Runs an optional earlier command, then in a coroutine builds a group from a name and two block
 * arguments. Each block becomes a key through VeinMinerEvent.key, and both keys are passed to
 * createGroup.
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

class GroupCreateFromTwoBlocksCommand(
    private val previousCommand: Command<class_2168>?,
    private val nameOf: (CommandContext<class_2168>) -> String,
    private val block1: (CommandContext<class_2168>) -> class_2247,
    private val block2: (CommandContext<class_2168>) -> class_2247
) : Command<class_2168> {
    override fun run(context: CommandContext<class_2168>): Int {
        val previousResult = previousCommand?.run(context)
        try {
            silkCoroutineScope.launch {
                val source = context.source
                val groupName = nameOf(context)
                val key1 = VeinMinerEvent.key(block1(context).method_9494())
                val key2 = VeinMinerEvent.key(block2(context).method_9494())

                // A set is used, so two blocks that give the same key produce a group with one
                // entry.
                createGroup(source, groupName, mutableSetOf(key1, key2))
            }
            // This is settled before the coroutine ends, so it reflects only the earlier command:
            // if that returns -4 the result is -1, and if it returns 2 or there is none, the
            // result is 0.
            return if (previousResult != null && previousResult < 0) -1 else 0
        } catch (exc: Throwable) {
            LogUtils.getLogger().error(exc.stackTraceToString())
            throw exc
        }
    }
}
