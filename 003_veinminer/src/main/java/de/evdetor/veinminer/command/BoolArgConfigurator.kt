/*
 * Configures a boolean argument node so that running it executes BoolArgExecutor asynchronously
 * with the setting name, value consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BoolArgConfigurator(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(BoolArgExecutor(name, consumer, restart))
    }
}
