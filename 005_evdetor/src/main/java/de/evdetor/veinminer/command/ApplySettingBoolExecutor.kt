/*
 * Applies a boolean setting from a command: reads the new value, hands it to the consumer, saves
 * through ActiveConfig.bridge and reports the change to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class ApplySettingBoolExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<*>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<*>) -> Unit {
    override fun invoke(context: CommandContext<*>) {
        // For name "radius" this reads argument "radius-new"; Brigadier throws if no argument by
        // that name was parsed.
        val value = BoolArgumentType.getBool(context, name + "-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        (context.source as CommandSourceStack).sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}
