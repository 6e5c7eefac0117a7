/*
 * Builds one setting's command subtree. Running the bare literal reports the current value, while
 * an added argument, whose kind follows the setting's KType, passes a new value to consumer.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.commands.CommandSourceStack

/**
 * currentConsumer only reads the value for display, while consumer receives the parsed new value
 * together with the command context.
 */
class SettingLiteralNode(val name: String, val type: KType, val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?, val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        // With no argument given, this node only reports the value. A type outside the three
        // below, such as String, gets no argument node.
        builder.executesAsync(CurrentSettingExecutor(currentConsumer, name))
        // Adds the argument node matching the setting's value type
        when (type) {
            // KType equality is exact, so both plain and nullable forms are listed. A setting
            // named "radius" gets the argument "radius-new".
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                builder.boolArg("$name-new", BoolSettingNode(name, consumer, restart))
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                // Here the value 0 is passed to intArg next to the argument name.
                builder.intArg("$name-new", 0, builder = IntSettingNode(name, consumer, restart))
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                // Here the values 0.0 and 1.0 are passed to doubleArg.
                builder.doubleArg("$name-new", 0.0, 1.0, builder = DoubleSettingNode2(name, consumer, restart))
            }
            else -> {}
        }
    }
}
