/*
 * Attaches the boolean executor to a setting's "-new" argument node, forwarding the name, the
 * value consumer and the restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedBoolSettingSetup(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(parameter: CommandNodeBuilder<CommandSourceStack>) {
        parameter.executesAsync(TypedBoolSettingExecutor(name, consumer, restart))
    }
}
