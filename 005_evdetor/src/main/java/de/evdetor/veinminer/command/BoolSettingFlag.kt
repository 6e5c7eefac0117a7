/*
 * Registers a handler on the given CommandNodeBuilder that reads a boolean argument, passes it to
 * consumer, saves the config through ActiveConfig.bridge and tells the sender what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSettingFlag(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument name comes from the setting name, so "radius" reads "radius-new". If
            // that argument is not in the parsed context, Brigadier throws before consumer or save
            // run.
            val value: Any = BoolArgumentType.getBool(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}
