/*
 * Reports a setting's current value: currentConsumer reads it from the context, and a null result
 * is shown as the string unset instead of a value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingCurrentValueCommand(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // A non-null value is rendered with toString, so an Int 5 is shown as 5.
        val currentString = currentConsumer.invoke(context)?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, currentString))
    }
}
