/*
 * Builds the execution for a setting's double argument. The parsed value is passed to the
 * consumer, ActiveConfig.bridge.save() follows, and the source then receives the change message,
 * plus restartNote() when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Applies the double `<name>-new` argument to the setting and reports the change.
 */
class GenericDoubleSettingBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            @Suppress("UNCHECKED_CAST")
            val new = DoubleArgumentType.getDouble(this, name + "-new") as T
            // The cast to T is unchecked under erasure; GenericSettingLiteral routes only Double
            // or Double? settings here.
            consumer(new, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(with(VeinminerCommand) {
                if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new)
            })
        }
    }
}
