/*
 * Handles a double-valued setting command: it reads the value, passes it with the context to the
 * consumer, saves through ActiveConfig.bridge and reports the change, adding restartNote when
 * restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class DoubleExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = DoubleArgumentType.getDouble(context, name + "-new")
        consumer.invoke(value, context)
        // Saving comes after the consumer call, so it runs only once the consumer has been given
        // the new value.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { changed + restartNote() } else changed
        )
    }
}
