/*
 * Registers a CurrentValueBoolExecutor on the node with executesAsync, passing the setting name,
 * consumer and restart flag through unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BoolSettingBuilder5(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync(CurrentValueBoolExecutor(name, consumer, restart))
    }
}
