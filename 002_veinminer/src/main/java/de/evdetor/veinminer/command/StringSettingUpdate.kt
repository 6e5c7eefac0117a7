/*
 * Applies the string argument to a setting, saves the config and reports the change, adding the
 * restart note when the setting asks for one.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@Suppress("UNCHECKED_CAST")
internal class StringSettingUpdate<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The builder registers this argument as greedy, so the value may contain spaces.
        val value = StringArgumentType.getString(context, "$name-new") as T
        consumer(value, context)
        ActiveConfig.bridge.save()

        val reply = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { reply + restartNote() } else reply)
    }
}
