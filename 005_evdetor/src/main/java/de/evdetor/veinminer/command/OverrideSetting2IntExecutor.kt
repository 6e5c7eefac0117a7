/*
 * Reads the integer argument name + "-new" and gives it to the consumer. It then saves
 * ActiveConfig.bridge and sends the settingChanged text to the source, adding restartNote when
 * restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class OverrideSetting2IntExecutor(
    private val name: String,
    private val consumer: Function2<Any, CommandContext<CommandSourceStack>, Unit>,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>): Unit {
        // For name "limit" this reads "limit-new"; the Int reaches the consumer typed as Any, so
        // the consumer must cast it.
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}
