/*
 * Reads the integer from the "<name>-new" argument, so a setting named radius reads "radius-new".
 * It then applies the value, saves and reports.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class OverridesIntExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The value arrives already parsed as an Int, and any bounds come from the argument node,
        // so no range check is done here.
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            with(VeinminerCommand) {
                if (restart) settingChanged(
                    name,
                    value
                ) + restartNote() else settingChanged(
                    name,
                    value
                )
            }
        )
    }
}
