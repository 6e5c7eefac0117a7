/*
 * Attaches an OverridesBoolExecutor to the boolean argument node, so entering true or false hands
 * the parsed value, setting name and restart flag onward.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class OverridesBoolArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(OverridesBoolExecutor(name, consumer, restart))
    }
}
