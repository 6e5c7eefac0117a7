/*
 * Applies a Boolean setting change from a command: the parsed value goes to the consumer, then
 * ActiveConfig.bridge is saved, then a settingChanged message is passed to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolArgExecutor<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommandContext<class_2168>) {
        // For a setting named "enabled" this reads "enabled-new", the name SettingCommandBuilder
        // registers the argument under.
        val new = BoolArgumentType.getBool(it, "$name-new")
        consumer(new as T, it)
        ActiveConfig.bridge.save()
        it.source.method_45068(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, new) + restartNote()
                else settingChanged(name, new)
            }
        )
    }
}
