/*
 * Fills in the command node for one setting. The node itself runs CurrentValueExecutor, built from
 * currentConsumer and name. A child argument named name plus -new is added, and its kind follows
 * the setting's KType. Each argument kind gets its own builder object, which receives name,
 * consumer and restart unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import net.minecraft.class_2168

class LiteralSettingBuilder3(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // Added for every type, so a type that matches no branch still leaves a runnable node,
        // just without an argument child.
        literal.executesAsync(CurrentValueExecutor(currentConsumer, name))
        // The argument node is chosen by the setting's value type
        when (type) {
            // KType equality counts nullability, so Boolean and Boolean? differ and both must be
            // listed; for a setting named x the child is x-new.
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg("$name-new", BoolArgBuilder(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg("$name-new", 0, builder = IntArgBuilder(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg(
                "$name-new",
                0.0,
                1.0,
                DoubleArgBuilder(name, consumer, restart)
            )
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg(
                "$name-new",
                LiteralGreedyStringArgBuilder(name, consumer, restart)
            )
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg(
                "$name-new",
                LiteralStringArgBuilder(name, consumer, restart)
            )
        }
    }
}
