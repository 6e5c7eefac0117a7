/*
 * Configures a greedy string argument node to run GreedyStringArgExecutor asynchronously, handing
 * it the setting name, the value consumer and the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GreedyStringArgConfigurator(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(GreedyStringArgExecutor(name, consumer, restart))
    }
}
