/*
 * Handles setting an integer. It reads the parsed value, passes it to the consumer, calls save and
 * reports the change, adding a restart note when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class SimpleSettingIntExecutor(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
  override fun invoke(context: CommandContext<CommandSourceStack>) {
    // The argument key "$name-new" must match the name under which the integer node was
    // registered, or the value cannot be found.
    val value = IntegerArgumentType.getInteger(context, "$name-new")
    consumer.invoke(value, context)
    ActiveConfig.bridge.save()
    context.source.sendSystemMessage(
      if (restart) {
        with(VeinminerCommand) { VeinminerCommand.settingChanged(name, value).plus(VeinminerCommand.restartNote()) }
      } else {
        VeinminerCommand.settingChanged(name, value)
      }
    )
  }
}
