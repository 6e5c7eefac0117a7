/*
 * Applies a boolean setting from the command: the value under "$name-new" goes to the consumer,
 * the config is saved through ActiveConfig.bridge, and the sender gets a settingChanged message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

internal class SettingBoolArgExecutor(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        // The restart note is appended only when this setting was built with restart set.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() }
        else changed)
    }
}
