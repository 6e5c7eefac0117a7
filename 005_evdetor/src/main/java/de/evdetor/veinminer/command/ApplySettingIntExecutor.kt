/*
 * Applies an integer setting: the value from "<name>-new" goes to the consumer, save is called on
 * ActiveConfig.bridge, and the source gets a change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class ApplySettingIntExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<*>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<*>) -> Unit {
    /**
     * The source is cast to CommandSourceStack only after saving, so a context with another source
     * type throws ClassCastException with the change already applied and saved.
     */
    override fun invoke(context: CommandContext<*>) {
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        (context.source as CommandSourceStack).sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}
