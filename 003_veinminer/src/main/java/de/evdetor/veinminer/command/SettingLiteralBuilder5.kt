/*
 * Sets up one setting's literal: on its own it reports the current value through
 * SettingCurrentValueExecutor. Below it sits one "-new" argument whose node kind follows the
 * setting's KType. Each branch hands name, consumer and restart to a per-type settings builder.
 * That builder does the reading, applying and reply.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingLiteralBuilder5(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        literal.executesAsync(SettingCurrentValueExecutor(currentConsumer, name))

        // The argument node is picked for the setting's value type
        when (type) {
            typeOf<Boolean>(),
            typeOf<Boolean?>()             -> literal.boolArg("$name-new", BoolSettingBuilder(name, consumer, restart))
            // Only the int branch wraps its builder in a lambda, calling IntSettingBuilder on the
            // node receiver. The other branches pass the builder object directly.
            typeOf<Int>(),         typeOf<Int?>()          -> literal.intArg("$name-new", 0) { IntSettingBuilder(name, consumer, restart)(this) }
            typeOf<Double>(),      typeOf<Double?>()       -> literal.doubleArg("$name-new", 0.0,1.0, DoubleSettingBuilder(name, consumer, restart))
            typeOf<String>(),      typeOf<String?>()       -> literal.greedyStringArg("$name-new", GreedyStringSettingBuilder(name, consumer, restart))
            typeOf<TriState>(),    typeOf<TriState?>()     -> literal.stringArg("$name-new", TriStateSettingBuilder(name, consumer, restart))
        }
    }

}
