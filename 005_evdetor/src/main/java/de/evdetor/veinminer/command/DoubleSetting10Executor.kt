/*
 * Handles a double-valued setting command. It fetches the typed argument, applies it through the
 * consumer, saves, then confirms to the source, adding a restart note when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting10Executor(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        // The consumer runs before save, so any config change it makes is included in what gets
        // written.
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}
