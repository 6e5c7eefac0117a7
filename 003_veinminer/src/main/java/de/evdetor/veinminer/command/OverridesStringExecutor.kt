/*
 * Takes the raw string from the "<name>-new" argument and stores it through the consumer without
 * any parsing, then saves and reports.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class OverridesStringExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, name + "-new")
        // Unlike the tri-state path there is no validation here, so every string the argument
        // yields reaches the consumer and is saved.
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
