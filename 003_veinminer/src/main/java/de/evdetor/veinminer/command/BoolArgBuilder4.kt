/*
 * Registers a BoolArgExecutor on the given node through executesAsync, with the setting name,
 * consumer and restart flag passed through.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class BoolArgBuilder4(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(BoolArgExecutor(name, consumer, restart))
    }
}
