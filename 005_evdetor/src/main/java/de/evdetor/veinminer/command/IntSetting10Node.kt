package de.evdetor.veinminer.command

import net.minecraft.commands.CommandSourceStack
import com.mojang.brigadier.context.CommandContext

/**
 * Builder step that attaches an IntSetting11Executor, passing name, consumer and restart through
 * unchanged.
 */
class IntSetting10Node(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(IntSetting11Executor(name, consumer, restart))
    }
}
