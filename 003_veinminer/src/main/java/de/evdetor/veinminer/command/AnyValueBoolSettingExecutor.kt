/*
 * Applies a boolean read from the "$name-new" argument. The consumer gets it, the config is saved,
 * and then a change message goes to the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class AnyValueBoolSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val newValue = BoolArgumentType.getBool(ctx, "$name-new")
        consumer(newValue, ctx)
        ActiveConfig.bridge.save()
        ctx.source.method_45068(
            if (restart) {
                // With restart set, the restart note is appended after the change message.
                with(VeinminerCommand) { settingChanged(name, newValue) + restartNote() }
            } else {
                VeinminerCommand.settingChanged(name, newValue)
            }
        )
    }
}
