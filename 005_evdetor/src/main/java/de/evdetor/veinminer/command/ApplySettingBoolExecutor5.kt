/*
 * Applies a boolean setting in three steps. It hands the parsed value and context to consumer,
 * then saves the active config, so a change the consumer made is persisted. Last it tells the
 * sender through settingChanged, adding restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class ApplySettingBoolExecutor5(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // Reads the argument named name plus "-new", so "x" reads "x-new"; if it is absent,
        // getBool throws before consumer or save run.
        val value = BoolArgumentType.getBool(context, name + "-new")
        consumer.invoke(value,context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name,value) + restartNote() }
                else VeinminerCommand.settingChanged(name,value)
        )
    }
}
