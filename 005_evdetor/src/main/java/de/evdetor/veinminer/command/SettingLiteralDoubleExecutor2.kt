/*
 * Runs a double setting command: reads the new value, passes it to consumer, saves the config
 * through ActiveConfig.bridge, then sends the source the change message, plus the restart note
 * when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class SettingLiteralDoubleExecutor2(val name: String, val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(ctx: CommandContext<CommandSourceStack>) {
        // For a name of limit the value comes from the argument limit-new, so the command tree
        // must define an argument of that name.
        val value = DoubleArgumentType.getDouble(ctx, "$name-new")
        consumer(value, ctx)
        ActiveConfig.bridge.save()
        if (restart) {
            val changed = VeinminerCommand.settingChanged(name, value)
            val note = VeinminerCommand.restartNote()
            // plus is a member extension of VeinminerCommand
            ctx.source.sendSystemMessage(with(VeinminerCommand) { changed + note })
        } else {
            ctx.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}
