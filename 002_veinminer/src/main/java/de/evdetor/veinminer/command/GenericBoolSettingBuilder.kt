/*
 * Builds the execution for a setting's boolean argument. It reads the parsed value, hands it to
 * the consumer, calls ActiveConfig.bridge.save() and then tells the source, appending
 * restartNote() when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Applies the boolean `<name>-new` argument to the setting and reports the change.
 */
class GenericBoolSettingBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            @Suppress("UNCHECKED_CAST")
            val new = BoolArgumentType.getBool(this, name + "-new") as T
            // The cast to T is unchecked because T is erased; it matches only when GenericSettingLiteral
            // picked this builder for a Boolean setting.
            consumer(new, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(with(VeinminerCommand) {
                if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new)
            })
        }
    }
}
