/*
 * Handles setting a decimal number. It reads the parsed double, passes it to the consumer, calls
 * save and reports the change, adding a restart note when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class SimpleSettingDoubleExecutor(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
  override fun invoke(context: CommandContext<CommandSourceStack>) {
    // The argument key "$name-new" must match the name under which the double node was registered,
    // or the value cannot be found.
    val value = DoubleArgumentType.getDouble(context, "$name-new")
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
