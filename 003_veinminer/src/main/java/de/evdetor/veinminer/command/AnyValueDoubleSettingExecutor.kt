/*
 * Applies a double read from the "$name-new" argument by passing it to the consumer, saving the
 * config and handing a change message to the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class AnyValueDoubleSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        // Saving follows the consumer, so the new value is applied before the config is stored.
        ActiveConfig.bridge.save()
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) settingChanged(name, value) + restartNote()
            else settingChanged(name, value)
        })
    }

}
