/*
 * Handles a boolean setting command. It reads the new value, passes it with the context to the
 * consumer, saves the config, then reports the change to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSettingExecutorB(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
): (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // Reads the argument named after the setting plus "-new", so a setting "x" reads "x-new".
        val value = BoolArgumentType.getBool(context, name + "-new")
        consumer(value, context)
        // Runs after the consumer, so the saved config holds the new value.
        ActiveConfig.bridge.save()
        // A restart note is appended only when restart is true.
        context.source.sendSystemMessage(
            if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}
