/*
 * Reads the boolean argument, passes it to the setting's consumer, saves the config and tells the
 * source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@Suppress("UNCHECKED_CAST")
internal class BooleanSettingUpdate<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The cast to T is unchecked, so a mismatch with the consumer's type shows up only where
        // the value is used.
        val value = BoolArgumentType.getBool(context, "$name-new") as T
        consumer(value, context)
        ActiveConfig.bridge.save()

        val reply = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { reply + restartNote() } else reply)
    }
}
