/*
 * Attaches TypedSettingGreedyStringExecutor as the asynchronous handler of a greedy string node,
 * so all text after the setting name becomes the new value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedSettingGreedyStringArg(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
  override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
    builder.executesAsync(TypedSettingGreedyStringExecutor(name, consumer, restart))
  }
}
