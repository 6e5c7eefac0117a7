/*
 * Builds the command subtree for one setting. Running the setting node alone reports its current
 * value. A child argument named after the setting with a "-new" suffix passes the parsed value to
 * an executor, which stores it, saves the config and reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import net.minecraft.commands.CommandSourceStack

internal class ApplySettingLiteral(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        // A setting node given no new value only shows the current one, which it reads through
        // currentConsumer.
        literal.executesAsync(ShowCurrentSetting(currentConsumer, name))
        // Picks the argument node that matches the setting's value type
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg(name + "-new", ApplyBoolArgBuilder(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg(name + "-new", 0, builder = ApplyIntArgBuilder(name, consumer, restart))
            // Double arguments get the bounds 0.0 and 1.0, and integer arguments get a lower bound
            // of 0.
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg(name + "-new", 0.0, 1.0, ApplyDoubleArgBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg(name + "-new", ApplyGreedyStringArgBuilder(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg(name + "-new", ApplyTriStateArgBuilder(name, consumer, restart))
        }
    }
}
