/*
 * When applied to a builder, it installs an async handler that takes the boolean argument and
 * forwards it, boxed as Any, together with the context to consumer. It then persists the config
 * and messages the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSettingOption(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value: Any = BoolArgumentType.getBool(this, "$name-new")
            consumer(value, this)
            // Saving runs after consumer, so the written config already holds the new value.
            ActiveConfig.bridge.save()
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}
