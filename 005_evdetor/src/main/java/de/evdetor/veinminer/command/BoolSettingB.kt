/*
 * Builds the run handler for a command node that sets one boolean setting: it reads the typed
 * argument, passes it to the consumer, saves the whole config and then replies to the command
 * source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

// Stores the new value, saves the config and reports the change (with a restart hint if needed)
class BoolSettingB(
    private val name: String,
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) = builder.executesAsync {
        // The argument is looked up as the setting name plus "-new", so a setting named "radius"
        // reads "radius-new" and the node must register that name.
        val data = BoolArgumentType.getBool(it, "$name-new")
        // The consumer receives the value as Any and must apply it before the save below, or the
        // old value would be written.
        consumer(data, it)
        ActiveConfig.bridge.save()
        it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, data).let {
            // with(VeinminerCommand) makes restartNote callable here; without restart the plain
            // change message is sent.
            if (restart) with(VeinminerCommand) { it + restartNote() }
            else it
        })
    }
}
