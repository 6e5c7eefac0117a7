/*
 * Runs a boolean setting change: it reads the new value from the command context, hands that value
 * and the context to the consumer, calls ActiveConfig.bridge.save(), and then replies through the
 * source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingBoolExecute(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "$name-new") as Int?
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        // With restart set, the reply is the settingChanged text joined with restartNote via
        // VeinminerCommand.plus; without it, the settingChanged text is used alone.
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
