/*
 * Replies to the command's source with a setting's current value, formatted through
 * VeinminerCommand.setting.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class CurrentSettingExecutor(val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?, val name: String) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(ctx: CommandContext<CommandSourceStack>) {
        // A null reading is shown as "unset"; otherwise toString is used, so an Int value of 5 is
        // shown as "5".
        val current = currentConsumer(ctx)?.toString() ?: "unset"
        ctx.source.sendSystemMessage(VeinminerCommand.setting(name, current))
    }
}
