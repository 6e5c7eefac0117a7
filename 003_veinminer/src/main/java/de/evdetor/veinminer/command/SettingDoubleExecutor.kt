/*
 * Applies a decimal setting change by reading the argument named after the setting and handing it,
 * with the context, to the consumer. It then saves the active config and sends a confirmation to
 * the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingDoubleExecutor(
    private val name: String,
    private val consumer: (Int, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new") as Int
        consumer(value, context)
        ActiveConfig.bridge.save()
        // When restart is true, restartNote is appended to the settingChanged text; otherwise the
        // settingChanged text is sent alone.
        val msg = if (restart) {
            with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        } else VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(msg)
    }
}
