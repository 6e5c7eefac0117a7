package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

/**
 * A builder that takes the datatype and auto generates the correct setting executor
 * @param name The name of the setting
 * @param currentConsumer A consumer that returns the current setting value
 * @param consumer A consumer that sets the new setting
 * @param restart If the change triggers the message  that a server restart could be necessary
 */
internal class LiteralSettingBuilder2(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Running the bare setting node only reports the current value. The argument child below
        // it is what changes the value.
        builder.executesAsync(ShowCurrentValue(currentConsumer, name))
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                // Every executor reads its argument back by this same "$name-new" key, so renaming
                // it here breaks all of them.
                builder.boolArg("$name-new", BoolSettingBuilder2(name, consumer, restart))
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                // Brigadier rejects values below 0 before the executor runs.
                builder.intArg("$name-new", 0, builder = IntSettingBuilder(name, consumer, restart))
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                // Brigadier rejects values outside 0.0 to 1.0 before the executor runs.
                builder.doubleArg("$name-new", 0.0, 1.0, DoubleSettingBuilder(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                // A greedy argument takes the rest of the input, so nothing can follow it.
                builder.greedyStringArg("$name-new", GreedySettingBuilder(name, consumer, restart))
            }
            typeOf<TriState>(), typeOf<TriState?>() -> {
                // Any word is accepted here. Checking it against TriState happens in the executor.
                builder.stringArg("$name-new", StringSettingBuilder(name, consumer, restart))
            }
        }
    }
}
