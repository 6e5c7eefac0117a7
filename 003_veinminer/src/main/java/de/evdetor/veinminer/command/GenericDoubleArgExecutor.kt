/*
 * Handles a double setting command. The parsed value goes to the consumer, the active config is
 * saved, and the source gets a change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GenericDoubleArgExecutor<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        @Suppress("UNCHECKED_CAST")
        val value = DoubleArgumentType.getDouble(context, "$name-new") as T
        consumer(value, context)
        // Saving after the consumer means the saved config includes whatever the consumer has just
        // changed.
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}
