/*
 * Applies a submitted string value to a setting by reading the "$name-new" argument, passing it to
 * the consumer, saving the configuration and confirming to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedStringSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(command: CommandContext<CommandSourceStack>) {
        val new = StringArgumentType.getString(command, "$name-new")
        consumer(new, command)
        // The config is saved only after the consumer has run, so a change is persisted the moment
        // it is applied.
        ActiveConfig.bridge.save()
        // The restart flag decides whether a restart note follows the change message.
        command.source.sendSystemMessage(
            with(VeinminerCommand) { if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new) }
        )
    }
}
