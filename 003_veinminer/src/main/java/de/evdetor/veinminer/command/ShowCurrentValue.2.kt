package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

/**
 * A simple command executor that "prints" the current value of a setting
 * @param currentConsumer A consumer that returns the current setting value
 * @param name The name of the setting
 */
internal class ShowCurrentValue(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String
): (CommandContext<class_2168>) -> Unit {
    /**
     * A null from currentConsumer is shown as "unset" rather than failing.
     */
    override fun invoke(context: CommandContext<class_2168>) {
        val current = currentConsumer(context)
        context.source.method_45068(
            VeinminerCommand.setting(name, current?.toString() ?: "unset")
        )
    }
}
