/*
 * Applies a text setting change by reading the argument named after the setting and handing it,
 * with the context, to the consumer. It then saves the active config and sends a confirmation to
 * the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingGreedyStringExecutor(
    private val name: String,
    private val consumer: (Int, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new") as Int
        consumer(value, context)
        // The save follows the consumer call, so any change the consumer makes is already in place
        // when the config is written.
        ActiveConfig.bridge.save()
        val msg = if (restart) {
            with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        } else VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(msg)
    }
}
