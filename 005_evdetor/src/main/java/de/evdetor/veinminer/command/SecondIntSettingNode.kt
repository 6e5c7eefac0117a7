/*
 * Attaches a setting handler to a command node builder: invoking it passes a
 * SecondIntSettingRunner, built from the same name, consumer and restart flag, to executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class SecondIntSettingNode(private val name: String, private val consumer: (Int, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SecondIntSettingRunner(name, consumer, restart))
    }
}
