/*
 * Attaches a BoolExecutor, carrying the same name, consumer and restart flag, to a command node
 * builder through executesAsync when invoked.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class BooleanArgConfigurer(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) { builder.executesAsync(BoolExecutor(name, consumer, restart)) }
}
