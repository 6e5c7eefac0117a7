/*
 * Reports a setting's current value through the command source, using the value's toString, or the
 * word unset when the current-value function returns null.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

internal class ShowSettingExecutor<T: Any?>(
    val currentConsumer: (CommandContext<class_2168>) -> T?,
    val name: String
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        context.source.method_45068(VeinminerCommand.setting(name, currentConsumer(context)?.toString() ?: "unset"))
    }
}
