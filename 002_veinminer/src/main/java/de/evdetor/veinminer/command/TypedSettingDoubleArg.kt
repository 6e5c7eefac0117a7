/*
 * Wires a command node so that running it calls TypedSettingDoubleExecutor asynchronously, passing
 * on the setting name, the consumer and the restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedSettingDoubleArg(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
  override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
    builder.executesAsync(SimpleSettingDoubleExecutor(name, consumer, restart))
  }
}
