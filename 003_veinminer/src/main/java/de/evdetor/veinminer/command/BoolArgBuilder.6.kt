package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class BoolArgBuilder(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(p1: CommandNodeBuilder<class_2168>) {
        // Runs BoolArgExecutor asynchronously; it reads the argument stored under "<name>-new".
        p1.executesAsync(BoolArgExecutor(name, consumer, restart))
    }
}
