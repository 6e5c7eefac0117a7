/*
 * Integer setting handler: the builder's async action fetches the new value, applies it via
 * consumer, persists the config and sends a settingChanged message, with a restart note if
 * required.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSettingOption(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value: Any = IntegerArgumentType.getInteger(this, "$name-new")
            // No range check happens here, so any bounds come from how the integer argument was
            // declared, and consumer also receives the context.
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}
