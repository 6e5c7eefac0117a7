/*
 * Replies with a setting's current value as read by currentConsumer, printing "unset" when that
 * value is null and its toString form otherwise.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class CurrentValueExecutor(
    val currentConsumer: (CommandContext<class_2168>) -> Any?,
    val name: String
) : (CommandContext<class_2168>) -> Unit {

    override fun invoke(context: CommandContext<class_2168>) {
        val value = currentConsumer(context)
        val currentValue = value?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, currentValue))
    }

}
