/*
 * Applies a TriState setting typed as text. The text is parsed first; unknown text is rejected
 * with a list of the valid values, and known text is passed to the consumer, saved and echoed
 * back.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

class TypedSettingStringExecutor(
  private val name: String,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
  override fun invoke(context: CommandContext<CommandSourceStack>) {
    val value = TriState.parse(StringArgumentType.getString(context, "$name-new"))
    // A null parse result means the text matched no TriState entry, so the method replies and
    // returns before the consumer or save can run, leaving the setting unchanged.
    if (value == null) {
      context.source.sendSystemMessage(
        with(VeinminerCommand) {
          // The hint lists every TriState entry's text, joined with "|".
          VeinminerCommand.error("Valid values: ")
            .plus(VeinminerCommand.value(TriState.entries.joinToString("|")))
        }
      )
      return
    }
    consumer.invoke(value, context)
    // Saving comes after the consumer, so the saved config already holds the new value.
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
