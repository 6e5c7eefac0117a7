/*
 * Registers one setting's command node, where running the bare node reports the current value and
 * a child argument named "$name-new" sets it. The argument kind follows the type's classifier, so
 * Int and Int? take the same branch, and a classifier matching no branch adds no argument node.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import net.minecraft.class_2168

class SettingArgumentBuilder2(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Running the bare setting node reports its current value; the "$name-new" child node
        // added below changes it.
        builder.executesAsync(SettingCurrentValueExecutor(currentConsumer, name))
        // The argument node type follows the setting's value type
        when (type.classifier) {
            Boolean::class -> builder.boolArg("$name-new", SettingBoolBuilder(name, consumer, restart))
            // Only the minimum of 0 is passed, so negative integers are rejected while parsing.
            Int::class -> builder.intArg("$name-new", 0, builder = SettingIntBuilder2(name, consumer, restart))
            Double::class -> builder.doubleArg(
                "$name-new",
                0.0,
                1.0,
                SettingDoubleBuilder(name, consumer, restart)
            )

            // Greedy, so the value takes the rest of the input, spaces included.
            String::class -> builder.greedyStringArg("$name-new", SettingGreedyStringBuilder(name, consumer, restart))
            // TriState is read through a plain string argument rather than its own argument type.
            TriState::class -> builder.stringArg("$name-new", SettingStringBuilder(name, consumer, restart))
        }
    }
}
