/*
 * Reads a setting's new value from the command, passes it to the consumer, then saves the config
 * and confirms in green.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.config.ConfigManager
import net.minecraft.class_2168

internal fun applySettingValue(
    context: CommandContext<class_2168>,
    newValue: (CommandContext<class_2168>) -> Any?,
    consumer: (Any?) -> Any?,
    name: String,
) {
    val value = newValue(context)
    consumer(value)
    // Runs after the consumer, so the saved config includes the change.
    ConfigManager.save()
    VeinminerCommand.msg(
        context.source, "$name set to $value", 0x55ff55
    )
}
