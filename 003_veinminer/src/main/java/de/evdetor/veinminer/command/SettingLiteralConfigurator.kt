/*
 * Builds the command subtree for one setting: the node itself reports the current value, and a
 * child argument named "<name>-new" accepts a replacement. The setting's KType, nullable or not,
 * picks the child's argument type and configurator, and a type matching no branch gets no child at
 * all.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingLiteralConfigurator(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Running the node without the child argument goes to CurrentSettingExecutor, which gets
        // currentConsumer to read the value for that context.
        builder.executesAsync(CurrentSettingExecutor(currentConsumer, name))
        // The argument type for the new value follows the setting's value type
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> builder.boolArg("$name-new", BoolArgConfigurator(name, consumer, restart))
            // Integer values must be at least 0, while doubles below are bounded to the range 0.0
            // to 1.0.
            typeOf<Int?>(), typeOf<Int>() -> builder.intArg("$name-new", min = 0, builder = IntArgConfigurator(name, consumer, restart))
            typeOf<Double?>(), typeOf<Double>() -> builder.doubleArg(
                "$name-new",
                min = 0.0,
                max = 1.0,
                builder = DoubleArgConfigurator(name, consumer, restart)
            )

            typeOf<String>(), typeOf<String?>() -> builder.greedyStringArg("$name-new", GreedyStringArgConfigurator(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> {
                builder.stringArg("$name-new", TriStateArgConfigurator(name, consumer, restart))
            }
        }
    }
}
