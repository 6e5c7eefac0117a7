/*
 * Applying this to a CommandNodeBuilder adds an async executor to the node. The executor reads an
 * integer, runs the consumer, saves and sends the change message in that order, so an exception
 * thrown by the consumer leaves the config unsaved and sends no reply.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Reads the "{name}-new" integer argument, passes it to [consumer], saves the config and reports the change.
 */
class OverridesIntSetting(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : ((CommandNodeBuilder<CommandSourceStack>) -> Unit) {

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // Brigadier throws if "$name-new" is absent or is not an integer, and it enforces any
            // declared range during parsing.
            val value = IntegerArgumentType.getInteger(this, "$name-new")
            // The consumer gets a boxed Integer typed as Any and must cast it.
            consumer.invoke(value, this)
            // Saving follows the consumer so that the written config includes the new value.
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }

}
