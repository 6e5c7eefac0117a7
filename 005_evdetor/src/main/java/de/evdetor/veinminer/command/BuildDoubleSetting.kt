/*
 * The object is a function over CommandNodeBuilder that installs an async executor. Each run reads
 * a double, applies it through the consumer, saves ActiveConfig and then replies; that order means
 * a throwing consumer leaves the config unsaved and the sender unanswered.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Reads the "{name}-new" double argument, passes it to [consumer], saves the config and reports the change.
 */
class BuildDoubleSetting(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : ((CommandNodeBuilder<CommandSourceStack>) -> Unit) {


    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // Bounds, if any, were fixed when the "$name-new" argument was declared; Brigadier
            // throws here if that argument is missing.
            val value = DoubleArgumentType.getDouble(this, "$name-new")
            // The consumer sees a boxed Double typed as Any and has to cast it.
            consumer.invoke(value, this)
            // Saving runs after the consumer so that the change is persisted.
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }

}
