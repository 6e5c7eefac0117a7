/*
 * Handles one Boolean setting command: reads the new value, hands it to the consumer, calls save
 * on the config bridge, then sends the change message to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class SecondBoolSettingRunner(private val name: String, private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The argument is looked up as name plus "-new", so a name "x" reads argument "x-new".
        val new = BoolArgumentType.getBool(context, "$name-new")
        consumer.invoke(new, context)
        ActiveConfig.bridge.save()
        // restartNote() is appended only when restart is true.
        context.source.sendSystemMessage(with(VeinminerCommand) { if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new) })
    }
}
