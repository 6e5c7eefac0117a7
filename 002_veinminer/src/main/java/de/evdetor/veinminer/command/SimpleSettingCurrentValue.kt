/*
 * Tells the sender a setting's current value, which it reads through currentConsumer. The value is
 * turned into text with toString, so 5 shows as "5" and null shows as "unset".
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class SimpleSettingCurrentValue(
  private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
  private val name: String
) : (CommandContext<CommandSourceStack>) -> Unit {
  override fun invoke(context: CommandContext<CommandSourceStack>) {
    val current = currentConsumer.invoke(context)?.toString() ?: "unset"
    context.source.sendSystemMessage(
      VeinminerCommand.setting(name, current)
    )
  }
}
