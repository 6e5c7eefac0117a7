/*
 * Same flow as the boolean variant but for a double: read the value, apply it through the
 * consumer, save, then message the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class ApplySettingDoubleExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<*>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<*>) -> Unit {
    override fun invoke(context: CommandContext<*>) {
        val value = DoubleArgumentType.getDouble(context, name + "-new")
        consumer(value, context)
        // Save comes after the consumer, so the stored state holds the new value; if the consumer
        // throws, neither the save nor the message happens.
        ActiveConfig.bridge.save()
        (context.source as CommandSourceStack).sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}
