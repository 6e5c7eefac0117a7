/*
 * Applies a double argument to a setting, persists the config and confirms the new value to the
 * command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@Suppress("UNCHECKED_CAST")
internal class DoubleSettingUpdate<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The key must match the name the builder gave doubleArg, or Brigadier throws when looking
        // the argument up.
        val value = DoubleArgumentType.getDouble(context, "$name-new") as T
        consumer(value, context)
        ActiveConfig.bridge.save()

        val reply = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { reply + restartNote() } else reply)
    }
}
