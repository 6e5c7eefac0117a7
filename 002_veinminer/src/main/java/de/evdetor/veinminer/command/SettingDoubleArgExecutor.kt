/*
 * Applies a decimal setting by reading the double under "$name-new", passing it to the consumer
 * and saving the config through ActiveConfig.bridge.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

internal class SettingDoubleArgExecutor(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        // Save is called only after the consumer has run, and the reply is sent last, so the
        // confirmation follows both steps.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() }
        else changed)
    }
}
