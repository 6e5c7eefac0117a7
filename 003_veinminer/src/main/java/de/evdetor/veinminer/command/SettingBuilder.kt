/*
 * Builds the command subtree for one setting. The node itself reports the current value. One child
 * argument, named after the setting plus "-new", is picked by comparing the setting's KType
 * against five supported types.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class SettingBuilder(
    val name: String,
    val type: KType,
    val currentConsumer: (CommandContext<class_2168>) -> Any?,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        // Runs when no new value is given, so the bare setting command shows the current value.
        node.executesAsync(CurrentValueExecutor(currentConsumer, name))
        // Nullable and non-null forms both match, so Int? gets the same argument as Int. A type
        // matching no branch gets no child argument and can only be read.
        if (type == typeOf<Boolean>() || type == typeOf<Boolean?>()) {
            node.boolArg("$name-new", BoolArgumentBuilder(name, consumer, restart))
        } else if (type == typeOf<Int>() || type == typeOf<Int?>()) {
            // Only the minimum is given, the maximum keeps its default
            node.intArg("$name-new", 0) { IntArgumentBuilder(name, consumer, restart)(this) }
        } else if (type == typeOf<Double>() || type == typeOf<Double?>()) {
            // 0.0 and 1.0 are passed as minimum and maximum here, unlike the int branch, which
            // gives only a minimum.
            node.doubleArg("$name-new", 0.0, 1.0, DoubleArgumentBuilder(name, consumer, restart))
        } else if (type == typeOf<String>() || type == typeOf<String?>()) {
            // A greedy string takes the rest of the input, so values containing spaces reach the
            // consumer whole.
            node.greedyStringArg("$name-new", GreedyStringArgumentBuilder(name, consumer, restart))
        } else if (type == typeOf<TriState>() || type == typeOf<TriState?>()) {
            node.stringArg("$name-new", TriStateArgumentBuilder(name, consumer, restart))
        }
    }
}
