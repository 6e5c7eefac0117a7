/*
 * Applies a double argument: it reads "-new", hands the value to the consumer, saves the config
 * through ActiveConfig.bridge and tells the sender what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

internal class ApplyDoubleArgExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val element = DoubleArgumentType.getDouble(context, name + "-new")
        consumer.invoke(element, context)
        // The save comes after the consumer so that the persisted config contains the new value.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, element)
        // When restart is true, the restart note is appended to the change message.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
    }
}
