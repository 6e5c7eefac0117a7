/*
 * Turns a string command argument into a TriState and applies it to a setting. Text that
 * TriState.parse rejects produces an error listing the valid values, and only a parsed value
 * reaches the consumer, the save and the change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

private class TriStateOption(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        with(VeinminerCommand) {
            val raw = StringArgumentType.getString(ctx, "${name}-new")
            val state = TriState.parse(raw)
            // A null parse returns early, so neither the consumer nor save() runs and the setting
            // keeps its old value.
            if (state == null) {
                ctx.source.method_45068(error("Valid values: ") + value(TriState.entries.joinToString("|")))
                return
            }

            consumer(state, ctx)
            ActiveConfig.bridge.save()
            val msgChanged = settingChanged(name, state)
            ctx.source.method_45068(if (restart) msgChanged + restartNote() else msgChanged)
        }
    }
}
