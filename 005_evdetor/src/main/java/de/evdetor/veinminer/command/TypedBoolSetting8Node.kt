/*
 * Attaches to a command node, through executesAsync, a new TypedBoolSetting8Executor built from
 * the same name, consumer and restart each time invoke is called.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class TypedBoolSetting8Node(
    private val name: String,
    private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(boolArg: CommandNodeBuilder<CommandSourceStack>) {
        boolArg.executesAsync(TypedBoolSetting8Executor(name, consumer, restart))
    }
}
