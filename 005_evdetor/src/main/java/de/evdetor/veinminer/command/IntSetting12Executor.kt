/*
 * Carries out an integer setting command in a fixed order: read "<name>-new", hand the value to
 * the consumer, save the active config, then send the confirmation.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSetting12Executor(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // When restart is set, the reply carries restartNote after the settingChanged message;
        // otherwise it carries only the settingChanged message.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}
