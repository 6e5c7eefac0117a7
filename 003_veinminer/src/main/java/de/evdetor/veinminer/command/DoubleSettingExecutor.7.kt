package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

/**
 * Applies a double typed into the "<name>-new" argument, saves the config, then confirms the
 * change to the sender.
 */
class DoubleSettingExecutor(
    private val name: String,
    private val consumer: ((Double, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument name must match the "${name}-new" node that SettingBuilder registers.
        val value = DoubleArgumentType.getDouble(context, "${name}-new")
        consumer.invoke(value, context)
        // Saving happens after the consumer runs, so the stored config already holds the new
        // value.
        ActiveConfig.bridge.save()
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, value) + restartNote()
            } else settingChanged(name, value)
        })
    }
}
