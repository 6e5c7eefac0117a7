/*
 * Reports a setting's current value: currentConsumer's result is turned into text with toString,
 * null becomes unset and 5 becomes "5", and VeinminerCommand.setting(name, text) goes to the
 * source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingCurrentValueExecutor3<T: Any>(
    private val currentConsumer: (CommandContext<class_2168>) -> T?,
    private val name: String
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = currentConsumer(context)?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, value))
    }

}
