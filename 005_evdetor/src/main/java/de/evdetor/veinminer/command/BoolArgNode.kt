/*
 * Supplies a command builder step whose execution reads a boolean argument, hands it to the
 * consumer, saves the active config and reports the new value to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument is looked up under the name plus "-new", so a name of "radius" reads
            // "radius-new".
            val value = BoolArgumentType.getBool(it, "$name-new")
            consumer(value, it)
            ActiveConfig.bridge.save()
            // With restart set, the restart note is appended to the setting-changed message;
            // otherwise only that message is sent.
            if (restart) it.source.sendSystemMessage(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
            else it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}
