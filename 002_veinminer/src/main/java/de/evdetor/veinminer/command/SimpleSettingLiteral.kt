/*
 * Builds the command subtree for one typed setting. Using the bare literal reports the current
 * value, and a child argument node named "$name-new" takes a new value, which the per-type Arg and
 * Executor classes apply, save and confirm.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.commands.CommandSourceStack

class SimpleSettingLiteral(
  private val name: String,
  private val type: KType,
  private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
  private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
  private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
  override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
    // With no argument the literal itself runs SimpleSettingCurrentValue, so typing only the
    // setting name shows its value.
    literal.executesAsync(SimpleSettingCurrentValue(currentConsumer, name))
    // Picks the argument node matching the setting's value type
    when (type) {
      typeOf<Boolean>(), typeOf<Boolean?>() -> {
        // Every branch names its argument "$name-new", which is the key the matching executor uses
        // to read the value back, so renaming it here means renaming it in the executors too.
        literal.boolArg("$name-new", SimpleSettingBoolArg(name, consumer, restart))
      }
      typeOf<Int>(), typeOf<Int?>() -> {
        literal.intArg("$name-new", 0, builder = SimpleSettingIntArg(name, consumer, restart))
      }
      typeOf<Double>(), typeOf<Double?>() -> {
        literal.doubleArg("$name-new", 0.0, 1.0, TypedSettingDoubleArg(name, consumer, restart))
      }
      typeOf<String>(), typeOf<String?>() -> {
        literal.greedyStringArg("$name-new", TypedSettingGreedyStringArg(name, consumer, restart))
      }
      typeOf<TriState>(), typeOf<TriState?>() -> {
        literal.stringArg("$name-new", TypedSettingStringArg(name, consumer, restart))
      }
    }
  }
}
