/*
 * Reads the double argument name + "-new" and hands it to the consumer. It then saves
 * ActiveConfig.bridge and sends settingChanged to the source, with restartNote added only when
 * restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class OverrideSetting12DoubleExecutor(
    private val name: String,
    private val consumer: Function2<Any, CommandContext<CommandSourceStack>, Unit>,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>): Unit {
        // For name "speed" the argument looked up is "speed-new"; the consumer gets the Double
        // typed as Any.
        val value = DoubleArgumentType.getDouble(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}
