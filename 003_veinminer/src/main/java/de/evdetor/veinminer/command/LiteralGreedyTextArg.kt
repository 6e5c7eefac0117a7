package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

/**
 * Attaches TextArgExecutor to the node, passing name, consumer and restart through
 * unchanged.
 */
class LiteralGreedyTextArg(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(TextArgExecutor(name, consumer, restart))
    }
}
