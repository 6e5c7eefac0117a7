/*
 * Handles a command that sets an integer setting. The value is read, given to the consumer with
 * the context, saved through ActiveConfig.bridge and reported back.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.command.VeinminerCommand.plus
import de.evdetor.veinminer.command.VeinminerCommand.restartNote
import de.evdetor.veinminer.command.VeinminerCommand.settingChanged
import net.minecraft.class_2168

class OverrideSetting8Int(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context) // Set setting state
        ActiveConfig.bridge.save()
        // The restart flag is fixed when the handler is built, so every call on this instance
        // either adds restartNote() or never does.
        context.source.method_45068(if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value))
    }
}
