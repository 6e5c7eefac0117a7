/*
 * Shapes one setting's command node. The node runs CurrentSettingDisplay over currentConsumer and
 * name. The setting's KType picks the child argument, named name plus -new, and its handler. Most
 * kinds receive a builder object directly, while the Int branch wraps IntArgBuilder in a lambda.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import net.minecraft.class_2168

class SettingBuilder2(
    private val name: String,
    private val type: KType,
    private val currentConsumer: ((CommandContext<class_2168>) -> Any?),
    private val consumer: ((Any, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // Registered for every type; an unmatched type leaves the node without a child argument.
        literal.executesAsync(CurrentSettingDisplay(currentConsumer, name))
        // Pick the argument type that matches the setting's value type
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg("${name}-new", BoolArgBuilder(name, consumer, restart))
            // The trailing lambda runs IntArgBuilder with the new argument node as receiver, which
            // has the same effect as passing the builder object itself.
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg("${name}-new", 0) { IntArgBuilder(name, consumer, restart).invoke(this) }
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg("${name}-new", 0.0, 1.0, DoubleArgBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg("${name}-new", GreedyStringBuilder(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg("${name}-new", TriStateBuilder(name, consumer, restart))
        }
    }
}
