/*
 * Attaches an OverridesIntExecutor to the integer argument node, passing the setting name, the
 * value consumer and the restart flag through unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class OverridesIntArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(OverridesIntExecutor(name, consumer, restart))
    }
}
