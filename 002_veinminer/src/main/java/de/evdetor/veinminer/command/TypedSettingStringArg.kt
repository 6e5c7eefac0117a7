/*
 * Sets up a string node for TriState settings: it offers TriStateSuggestions as tab completions
 * and runs TypedSettingStringExecutor asynchronously when the command is executed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedSettingStringArg(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
  override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
    builder.suggestStrings(TriStateSuggestions)
    builder.executesAsync(TypedSettingStringExecutor(name, consumer, restart))
  }
}
