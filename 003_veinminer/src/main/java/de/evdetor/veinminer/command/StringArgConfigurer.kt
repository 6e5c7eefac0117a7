/*
 * When applied to a command node builder, attaches a StringArgExecutor carrying the same name,
 * consumer and restart flag through executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class StringArgConfigurer(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) { builder.executesAsync(StringArgExecutor(name, consumer, restart)) }
}
