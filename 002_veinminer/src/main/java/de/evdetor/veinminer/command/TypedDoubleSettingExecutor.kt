/*
 * Applies a submitted double value to a setting by reading the "$name-new" argument, handing the
 * value to the consumer, saving the whole configuration and replying to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedDoubleSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(command: CommandContext<CommandSourceStack>) {
        val new = DoubleArgumentType.getDouble(command, "$name-new")
        consumer(new, command)
        // Saving runs after the consumer so the stored config holds the value just applied, and it
        // runs once for every single change.
        ActiveConfig.bridge.save()
        // When restart is true, a restart note is appended to the change message; otherwise only
        // the change message is sent.
        command.source.sendSystemMessage(
            with(VeinminerCommand) { if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new) }
        )
    }
}
