package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class IntArgBuilder(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(p1: CommandNodeBuilder<class_2168>) {
        // Runs IntArgExecutor asynchronously; it reads the argument stored under "<name>-new".
        p1.executesAsync(IntArgExecutor(name, consumer, restart))
    }
}
