package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

/**
 * Executor for the double argument, which ApplySettingBuilder limits to the range 0.0 to 1.0.
 */
class DoubleSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // Reads the argument under the same "<name>-new" key it was registered with.
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote()
                else settingChanged(name, value)
            }
        )
    }
}
