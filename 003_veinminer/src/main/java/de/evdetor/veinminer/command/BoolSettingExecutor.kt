/*
 * Runs a boolean setting command: reads the "<name>-new" argument, passes it to the consumer,
 * saves the config through ActiveConfig.bridge, then sends the setting-changed message to the
 * context's source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingExecutor(
    private val name: String,
    private val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val result = BoolArgumentType.getBool(context, "$name-new")
        consumer(result, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            with(VeinminerCommand) {
                // With restart set, the restart note is appended after the change message.
                if (restart) VeinminerCommand.settingChanged(name, result).plus(VeinminerCommand.restartNote())
                else VeinminerCommand.settingChanged(name, result)
            }
        )
    }
}
