/*
 * Reads an integer from "<name>-new", gives it to the consumer, calls save on ActiveConfig.bridge
 * and sends the source the settingChanged text, plus restartNote when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BuildIntAsDoubleExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<*>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // getInteger yields an Int, and that Int is what the consumer and the message receive.
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}
