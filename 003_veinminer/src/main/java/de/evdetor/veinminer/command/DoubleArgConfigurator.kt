/*
 * Configures a double argument node to run DoubleArgExecutor3 asynchronously, handing it the
 * setting name, the value consumer and the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class DoubleArgConfigurator(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(DoubleArgExecutor3(name, consumer, restart))
    }
}
