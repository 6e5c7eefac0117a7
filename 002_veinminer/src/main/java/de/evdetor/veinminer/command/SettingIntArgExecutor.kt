/*
 * Applies an integer setting: the value under "$name-new" is handed to the consumer, then the
 * config is saved, then the sender is told the new value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

internal class SettingIntArgExecutor(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        // Example: setting "radius" set to 5 reads 5 from "radius-new", and settingChanged later
        // reports radius with 5.
        consumer(value, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() }
        else changed)
    }
}
