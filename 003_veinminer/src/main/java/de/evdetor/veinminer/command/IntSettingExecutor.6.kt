package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

/**
 * Applies the typed integer, saves the config, then confirms the change to the sender.
 */
class IntSettingExecutor(
    private val name: String,
    private val consumer: ((Int, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, "${name}-new")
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
