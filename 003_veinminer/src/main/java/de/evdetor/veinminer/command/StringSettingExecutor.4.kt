package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

/**
 * Applies the typed string, saves the config, then confirms the change, adding a restart note when
 * flagged.
 */
class StringSettingExecutor(
    private val name: String,
    private val consumer: ((String, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "${name}-new")
        consumer.invoke(value, context)
        // Saving follows the consumer, so the file holds the new value before the sender is told.
        ActiveConfig.bridge.save()
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, value) + restartNote()
            } else settingChanged(name, value)
        })
    }
}
