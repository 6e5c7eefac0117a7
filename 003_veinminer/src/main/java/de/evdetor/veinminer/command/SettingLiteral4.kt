/*
 * Configures one setting's command node. The node runs SettingLiteralCurrentExecutor over
 * currentConsumer and name. The KType picks a child argument named name plus -new and its handler.
 * TriState values use a plain string argument with StringSettingBuilder, while String values use a
 * greedy string argument.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingLiteral4(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        // Added whatever the type, so a type matching no branch keeps a runnable node without a
        // child.
        node.executesAsync(SettingLiteralCurrentExecutor(currentConsumer, name))
        // The argument for the new value follows the setting's value type
        when (type) {
            // Both nullable and non-null forms are listed because KType equality tells them apart.
            typeOf<Boolean>(), typeOf<Boolean?>() -> node.boolArg("$name-new", BoolSettingBuilder(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> node.intArg("$name-new", 0, builder = IntSettingBuilder(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> node.doubleArg("$name-new", 0.0, 1.0, DoubleSettingBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> node.greedyStringArg("$name-new", GreedyStringSettingBuilder(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> node.stringArg("$name-new", StringSettingBuilder(name, consumer, restart))
        }
    }
}
