/*
 * Attaches an OverridesDoubleExecutor to the double argument node, handing on the setting name,
 * the value consumer and the restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class OverridesDoubleArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(OverridesDoubleExecutor(name, consumer, restart))
    }
}
