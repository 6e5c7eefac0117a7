/*
 * Attaches an async action to a builder that reads an integer argument, passes it to consumer,
 * saves the config and notifies the sender, adding a restart note when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSettingArgument(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // For name "limit" this looks up "limit-new". A missing argument makes Brigadier
            // throw, so nothing is applied or saved.
            val value: Any = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}
