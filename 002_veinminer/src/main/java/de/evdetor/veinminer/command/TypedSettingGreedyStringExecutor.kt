/*
 * Handles a command that sets a free-text setting. It reads the typed string, hands it to the
 * consumer, calls save, and then tells the sender about the change, adding a restart note when
 * restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedSettingGreedyStringExecutor(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
  override fun invoke(context: CommandContext<CommandSourceStack>) {
    // Looks up the argument named "$name-new", the same name SimpleSettingLiteral gives the greedy
    // string node, so both names must change together.
    val value = StringArgumentType.getString(context, "$name-new")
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
