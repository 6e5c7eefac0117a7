/*
 * Builds the command node for one setting: the bare node reports the current value through
 * CurrentValueExecutor, and the setting's KType selects which argument is added beneath it, each
 * argument builder receiving the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SettingCommandBuilder<T>(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> T?,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        it.executesAsync(CurrentValueExecutor(currentConsumer, name))

        // The argument type for the new value follows the setting's type
        when (type) {
            // The consumer is cast to take Any, so the value each executor hands it must match the
            // setting's type.
            typeOf<Boolean?>(), typeOf<Boolean>() -> it.boolArg("$name-new", BoolArgBuilder(name, consumer as (Any, CommandContext<class_2168>) -> Unit, restart))
            typeOf<Int?>(), typeOf<Int>() -> it.intArg("$name-new", 0, builder = IntArgBuilder(name, consumer as (Any, CommandContext<class_2168>) -> Unit, restart))
            typeOf<Double?>(), typeOf<Double>() -> it.doubleArg("$name-new", 0.0, 1.0, DoubleArgBuilder(name, consumer as (Any, CommandContext<class_2168>) -> Unit, restart))
            typeOf<String?>(), typeOf<String>() -> it.greedyStringArg("$name-new", GreedyStringArgBuilder(name, consumer as (Any, CommandContext<class_2168>) -> Unit, restart))
            // TriState is read through stringArg with its own suggestions, not the greedy argument
            // used for String.
            typeOf<TriState?>(), typeOf<TriState>() -> it.stringArg("$name-new", StringArgBuilder(name, consumer as (Any, CommandContext<class_2168>) -> Unit, restart))
        }
    }
}
