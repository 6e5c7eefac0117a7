/*
 * Applies a submitted boolean value to a setting by reading the "$name-new" argument, handing it
 * to the consumer, saving the configuration and replying to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedBoolSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(command: CommandContext<CommandSourceStack>) {
        val new = BoolArgumentType.getBool(command, "$name-new")
        consumer(new, command)
        // Saving follows the consumer, so the stored config always reflects the value just
        // applied.
        ActiveConfig.bridge.save()
        // With restart true, the reply adds a restart note after the change message.
        command.source.sendSystemMessage(
            with(VeinminerCommand) { if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new) }
        )
    }
}
