/*
 * Builds the command subtree for one setting: the setting's literal node gets an executor that
 * reports the current value, and a child argument node named after the setting with a "-new"
 * suffix gets a builder that applies a new value. The class is itself a node-builder function, so
 * it can be passed wherever a CommandNodeBuilder callback is expected.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.commands.CommandSourceStack

internal class NullableSettingLiteralBuilder(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        // Running the bare literal, with no value, goes to the query executor.
        literal.executesAsync(SettingQueryExecutor(currentConsumer, name))
        // The argument node depends on the setting's value type
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg("$name-new", SettingLiteralBoolArgBuilder(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg("$name-new", 0, builder = SettingLiteralIntArgBuilder(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg("$name-new", 0.0, 1.0, SettingLiteralDoubleArgBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg("$name-new", SettingLiteralGreedyArgBuilder(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg("$name-new", SettingLiteralStringArgBuilder(name, consumer, restart))
        }
    }
}
