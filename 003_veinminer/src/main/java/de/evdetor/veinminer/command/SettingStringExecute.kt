/*
 * Runs a string setting change: it reads the new text argument, passes it to the consumer with the
 * context, calls ActiveConfig.bridge.save(), and then replies through method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingStringExecute(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new") as Int?
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        // If restart is true, restartNote is appended to the settingChanged text via
        // VeinminerCommand.plus; otherwise the settingChanged text is sent alone.
        context.source.method_45068(
            if (restart)
                VeinminerCommand.plus(
                    VeinminerCommand.settingChanged(name, value),
                    VeinminerCommand.restartNote()
                )
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}
