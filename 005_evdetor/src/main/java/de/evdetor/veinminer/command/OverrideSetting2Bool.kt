/*
 * Registers an OverrideSetting2BoolExecutor on the command node builder it receives, forwarding
 * this object's name, consumer and restart flag without change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class OverrideSetting2Bool(
    private val name: String,
    private val consumer: Function2<Any, CommandContext<CommandSourceStack>, Unit>,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>): Unit {
        builder.executesAsync(OverrideSetting2BoolExecutor(this.name, this.consumer, this.restart))
    }
}
