/*
 * Registers a handler that reads a free-text setting value, hands it to the consumer, saves the
 * config and replies to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GreedyStringSettingBuilder  <T: Any>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            // The argument name is the setting name plus "-new", so setting "tool" reads argument
            // "tool-new".
            val value = StringArgumentType.getString(this, "$name-new")
            consumer(value as T, this)
            // Saving runs after the consumer, so the updated value is what gets persisted.
            ActiveConfig.bridge.save()
            source.method_45068(with(VeinminerCommand) {
                // With restart set, the restart note is appended after the change message.
                if (restart) settingChanged(name, value) + restartNote()
                else settingChanged(name, value)
            })
        }
    }
}
