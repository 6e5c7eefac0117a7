package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

/**
 * Applies the typed boolean, saves the config, then confirms the change to the sender.
 */
class BoolSettingExecutor(
    private val name: String,
    private val consumer: ((Boolean, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "${name}-new")
        consumer.invoke(value, context)
        // Saving follows the consumer, so the stored config already has the new value.
        ActiveConfig.bridge.save()
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, value) + restartNote()
            } else settingChanged(name, value)
        })
    }
}
