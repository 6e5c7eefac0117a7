/*
 * Attaches the integer executor to the "-new" argument node created for a setting, forwarding the
 * name, the value consumer (its result is dropped) and the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedIntSettingSetup(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(parameter: CommandNodeBuilder<CommandSourceStack>) {
        parameter.executesAsync(ApplyIntArgExecutor(name, { value, context -> consumer(value, context) }, restart))
    }
}
