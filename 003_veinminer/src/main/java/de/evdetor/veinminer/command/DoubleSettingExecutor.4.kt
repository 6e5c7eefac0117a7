package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

internal class DoubleSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // Brigadier has already checked the 0.0 to 1.0 range, so no bounds check is needed.
        val newValue = DoubleArgumentType.getDouble(context, "$name-new")
        // Apply first, then save, so the saved file holds the new value.
        consumer(newValue, context)
        ActiveConfig.bridge.save()
        with(VeinminerCommand) {
            context.source.method_45068(
                if (restart) {
                    settingChanged(name, newValue) + restartNote()
                }else settingChanged(name, newValue)
            )
        }
    }
}
