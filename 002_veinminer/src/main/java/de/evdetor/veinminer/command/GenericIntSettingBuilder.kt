/*
 * Builds the execution for a setting's integer argument. The parsed value goes to the consumer,
 * then ActiveConfig.bridge.save() runs, then the source is told of the change, with restartNote()
 * appended if restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Applies the integer `<name>-new` argument to the setting and reports the change.
 */
class GenericIntSettingBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            @Suppress("UNCHECKED_CAST")
            val new = IntegerArgumentType.getInteger(this, name + "-new") as T
            // T is erased, so the cast above is unchecked; GenericSettingLiteral uses this builder
            // only for Int or Int? settings.
            consumer(new, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(with(VeinminerCommand) {
                if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new)
            })
        }
    }
}
