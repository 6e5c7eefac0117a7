/*
 * Runs a double setting change in the same order as the other setting executors: it reads the
 * argument, passes it to the consumer, calls ActiveConfig.bridge.save(), and then replies through
 * method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingDoubleExecute(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new") as Int?
        consumer.invoke(value, context)
        // Saving comes after the consumer and before the reply, so the reply is built only once
        // save has returned.
        ActiveConfig.bridge.save()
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
