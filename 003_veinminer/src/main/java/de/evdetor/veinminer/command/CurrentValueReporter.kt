/*
 * Reports a setting's present value through VeinminerCommand.setting; a null value is shown as
 * "unset", and anything else is shown through its toString.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class CurrentValueReporter(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String,
) : Function1<CommandContext<class_2168>, Unit> {
    override fun invoke(context: CommandContext<class_2168>) {
        val current = currentConsumer(context)?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, current))
    }
}
