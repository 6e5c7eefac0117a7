/*
 * Gives an integer setting command its run step: the parsed Int goes straight to the typed
 * consumer, the config is saved, and the sender is told.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedIntSetting6(
    val name: String,
    val consumer: (Int, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(intArg: CommandNodeBuilder<CommandSourceStack>) {
        intArg.executesAsync {
            // Any range limit must come from the argument type declared on the node, because this
            // step applies the parsed value as it is.
            val value = IntegerArgumentType.getInteger(it, "$name-new")
            consumer.invoke(value, it)
            ActiveConfig.bridge.save()
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}
