/*
 * Same flow as the Boolean executor but for free text: the greedy string argument goes to the
 * consumer, the config is saved through ActiveConfig.bridge and the source gets a settingChanged
 * message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GreedyStringArgExecutor<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommandContext<class_2168>) {
        val new = StringArgumentType.getString(it, "$name-new")
        consumer(new as T, it)
        ActiveConfig.bridge.save()
        it.source.method_45068(
            with(VeinminerCommand) {
                // When restart is true, restartNote is appended to the change message.
                if (restart) settingChanged(name, new) + restartNote()
                else settingChanged(name, new)
            }
        )
    }
}
