/*
 * Applies a boolean setting from a command. The value goes to the consumer, then the active config
 * is saved, and the source is told of the change, with a restart note added when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSetting11Executor(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // A name of "radius" reads the argument "radius-new". A missing argument throws here,
        // before anything is changed or saved.
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}
