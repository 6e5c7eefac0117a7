/*
 * Builds the command subtree for one named setting: the bare literal reports the current value,
 * and a child argument named after the setting plus "-new" accepts a replacement. Each branch
 * passes the argument node to a setup object. That setup attaches the matching executor, and the
 * name, consumer and restart flag travel unchanged down that chain.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

class TypedSettingLiteral(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        // Running the literal without a value only reads the setting through currentConsumer and
        // never changes it.
        literal.executesAsync(SettingStatusExecutor(currentConsumer, name))
        // The argument node for the new value depends on the setting's type
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg("$name-new", TypedBoolSettingSetup(name, consumer, restart))
            // Integers get a lower bound of 0, and the setup is invoked on the new node inside the
            // builder block instead of being passed in directly.
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg("$name-new", 0) { TypedIntSettingSetup(name, consumer, restart)(this) }
            // Passes 0.0 and 1.0 as the bounds for the new value.
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg("$name-new", 0.0, 1.0, TypedDoubleSettingSetup(name, consumer, restart))
            // A greedy string takes the rest of the input, so the value may contain spaces.
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg("$name-new", TypedGreedyStringSettingSetup(name, consumer, restart))
            // TriState values arrive as plain text and are only parsed later by the executor.
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg("$name-new", TypedTriStateSettingSetup(name, consumer, restart))
        }
    }
}
