/*
 * Sets up a setting's command node. The node runs CurrentValueExecutor over currentConsumer and
 * name, and one child argument, named name plus -new, takes the new value. The setting's KType
 * selects both the argument kind and the builder object that handles it, and name, consumer and
 * restart are passed through.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

import kotlin.reflect.KType
import kotlin.reflect.typeOf

class LiteralSettingBuilder4(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (context: CommandContext<class_2168>) -> Any?,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // Unconditional, so an unmatched type still yields a node that runs, only without a child
        // argument.
        literal.executesAsync(CurrentValueExecutor(currentConsumer, name))

        when (type) {
            // Nullable and non-null KTypes compare unequal, which is why each type appears in both
            // forms.
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                literal.boolArg("$name-new", BoolArgBuilder4(name, consumer, restart))
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                literal.intArg("$name-new", 0, builder = IntArgBuilder3(name, consumer, restart))
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                literal.doubleArg("$name-new", 0.0, 1.0, DoubleArgBuilder5(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                literal.greedyStringArg("$name-new", LiteralGreedyTextArg(name, consumer, restart))
            }
            typeOf<TriState>(), typeOf<TriState?>() -> {
                literal.stringArg("$name-new", LiteralTriStateArg(name, consumer, restart))
            }
        }
    }
}
