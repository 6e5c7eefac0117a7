package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Building a setting literal
 *
 * Creates the setting command literal out of the given parameters.
 *
 * @param name Node and setting name
 * @param currentConsumer Retrieves the current value of the setting or null in order to display the value to the user
 * @param consumer The consumer that will be called when a new value is set
 * @param restart Whether the restart note should be appended to the feedback
 */
class BuildSettingLiteral(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Build command
        builder.executesAsync(CurrentValueExecutor(currentConsumer, name))
        when (type) {
            in listOf(typeOf<Boolean>(), typeOf<Boolean?>()) -> builder.boolArg(
                name + "-new",
                BuildBoolArg(name, consumer, restart)
            )

            in listOf(typeOf<Int>(), typeOf<Int?>()) -> builder.intArg(
                name + "-new",
                0,
                builder = BuildIntArg(name, consumer, restart)
            )

            in listOf(typeOf<Double>(), typeOf<Double?>()) -> builder.doubleArg(
                name + "-new",
                0.0,
                1.0,
                BuildDoubleArg(name, consumer, restart)
            )

            in listOf(typeOf<String>(), typeOf<String?>()) -> builder.greedyStringArg(
                name + "-new",
                BuildGreedyStringArg(name, consumer, restart)
            )

            in listOf(typeOf<TriState>(), typeOf<TriState?>()) -> builder.stringArg(
                name + "-new",
                BuildTriStateArg(name, consumer, restart)
            )

        }
    }

}
