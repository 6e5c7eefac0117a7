/*
 * Applies a free-text setting: the string under "$name-new" is passed to the consumer as is, the
 * config is saved, and a settingChanged reply is sent.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

internal class SettingGreedyArgExecutor(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = StringArgumentType.getString(context, "$name-new")
        // Unlike the tri-state executor, no parsing happens, so any string read reaches the
        // consumer.
        consumer(value, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() }
        else changed)
    }
}
