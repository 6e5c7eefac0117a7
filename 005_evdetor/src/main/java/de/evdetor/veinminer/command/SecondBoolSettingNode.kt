/*
 * Attaches a setting handler to a command node builder: invoking it passes a
 * SecondBoolSettingRunner, built from the same name, consumer and restart flag, to executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class SecondBoolSettingNode(private val name: String, private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SecondBoolSettingRunner(name, consumer, restart))
    }
}
