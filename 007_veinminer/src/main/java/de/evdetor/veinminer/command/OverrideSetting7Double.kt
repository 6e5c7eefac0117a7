/*
 * Sets a double setting from a command. It reads the value, passes it with the context to the
 * consumer, saves through ActiveConfig.bridge, then replies.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.command.VeinminerCommand.plus
import de.evdetor.veinminer.command.VeinminerCommand.restartNote
import de.evdetor.veinminer.command.VeinminerCommand.settingChanged
import net.minecraft.class_2168

class OverrideSetting7Double(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        // The consumer's parameter is typed Any, so it receives a boxed Double and must cast it to
        // use it as a number.
        consumer(value, context) // Set setting state
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value))
    }
}
