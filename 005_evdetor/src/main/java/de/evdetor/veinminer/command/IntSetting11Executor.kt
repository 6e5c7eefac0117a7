/*
 * Applies an integer setting from a command. The argument "<name>-new" is read as an Int and given
 * to the consumer with the context; then the active config is saved and the source is messaged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSetting11Executor(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // getInteger throws when no argument of that name was parsed, so the consumer, the save
        // and the message are all skipped.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}
