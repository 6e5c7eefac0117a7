/*
 * Applies a boolean from a command: the consumer gets it, the config is saved, then the source
 * gets a change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class CurrentValueBoolExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        // For name "glow" the argument read is "glow-new"; Brigadier throws if it is missing or
        // not a boolean.
        val bool = BoolArgumentType.getBool(ctx, "${name}-new")
        consumer(bool, ctx)
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, bool) +
                        restartNote()
            } else settingChanged(name, bool)
        })
    }
}
