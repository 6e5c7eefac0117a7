/*
 * Applying the instance to a CommandNodeBuilder registers one async executor on that node. The
 * executor reads, applies, saves and replies in that fixed order, so if the consumer throws,
 * nothing is saved and no reply is sent.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Reads the "{name}-new" bool argument, passes it to [consumer], saves the config and reports the change.
 */
class AltOverridesBoolSetting(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : ((CommandNodeBuilder<CommandSourceStack>) -> Unit) {


    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // Brigadier throws if the node has no boolean argument named "$name-new"; for name "x"
            // the node must declare "x-new".
            val value = BoolArgumentType.getBool(this, "$name-new")
            // The consumer gets a boxed Boolean typed as Any and must cast it itself.
            consumer.invoke(value, this)
            // Saving runs after the consumer so that the written config holds the new value.
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }

}
