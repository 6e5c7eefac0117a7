/*
 * Handles setting a boolean. It reads the parsed value, passes it to the consumer, calls save and
 * reports the change, adding a restart note when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class SimpleSettingBoolExecutor(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
  override fun invoke(context: CommandContext<CommandSourceStack>) {
    val value = BoolArgumentType.getBool(context, "$name-new")
    consumer.invoke(value, context)
    // Saving runs after the consumer, so the saved config already contains the new value rather
    // than the old one.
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
