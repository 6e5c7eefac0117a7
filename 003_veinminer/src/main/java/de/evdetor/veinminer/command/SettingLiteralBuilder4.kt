/*
 * Attaches one setting's commands to its literal node. Running the literal alone reports the
 * current value. A single "-new" argument child is chosen by comparing the setting's KType against
 * the non-null and nullable forms of Boolean, Int, Double, String and TriState. A per-type builder
 * object then handles parsing, applying, saving and the reply.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SettingLiteralBuilder4(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        it.executesAsync(CurrentValueExecutor(currentConsumer, name))
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> it.boolArg("$name-new", BoolArgBuilder(name, consumer, restart))
            // The int and double branches pass builder by name because positional numbers come
            // first: 0 for ints, and 0.0 and 1.0 for doubles.
            typeOf<Int>(), typeOf<Int?>() -> it.intArg("$name-new", 0, builder = IntArgBuilder(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> it.doubleArg("$name-new", 0.0, 1.0, builder = DoubleArgBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> it.greedyStringArg("$name-new", GreedyStringArgBuilder(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> it.stringArg("$name-new", builder = TriStateArgBuilder(name, consumer, restart))
        }
    }
}
