/*
 * Configures a command node so that running it hands the setting name, consumer and restart flag
 * to a StringArgExecutor, registered through executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class LiteralGreedyStringArgBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(StringArgExecutor(name, consumer, restart))
    }
}
