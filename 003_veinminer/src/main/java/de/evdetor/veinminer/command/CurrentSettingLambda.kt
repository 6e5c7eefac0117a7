/*
 * Reports a setting's current value: currentConsumer reads it from the command context, and the
 * message shows its string form, or "unset" when it returns null.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class CurrentSettingLambda(
    val currentConsumer: (CommandContext<class_2168>) -> Any?,
    val name: String,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = currentConsumer(context)
        val currentString = value?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, currentString))
    }

}
