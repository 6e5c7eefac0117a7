/*
 * Applies a submitted integer value to a setting by reading the "$name-new" argument, passing it
 * to the consumer, persisting the configuration and confirming to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedIntSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(command: CommandContext<CommandSourceStack>) {
        val new = IntegerArgumentType.getInteger(command, "$name-new")
        consumer(new, command)
        // The save runs after the consumer, so the persisted config matches the value just set.
        ActiveConfig.bridge.save()
        // The restart flag decides whether a restart note is appended to the change message.
        command.source.sendSystemMessage(
            with(VeinminerCommand) { if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new) }
        )
    }
}
