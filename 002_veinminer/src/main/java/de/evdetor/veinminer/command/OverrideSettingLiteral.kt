/*
 * Attaches a setting's commands to a node builder. The bare node runs a handler made from
 * currentConsumer and name. A child argument named after the setting plus "-new" runs a handler
 * made from consumer and restart. A when over a Kotlin type picks which kind of argument is added.
 * The handlers read the value back under that same "-new" name, so the two names must change
 * together.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@PublishedApi
internal class OverrideSettingLiteral(
    @PublishedApi internal val name: String,
    @PublishedApi internal val type: KType,
    @PublishedApi internal val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    @PublishedApi internal val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    @PublishedApi internal val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(OverrideCurrentValueReply(currentConsumer, name))
        // Register the argument type that matches the setting's value type
        when (type) {
            // For a boolean setting named "radius", a boolean argument "radius-new" is added.
            typeOf<Boolean>(), typeOf<Boolean?>() -> builder.boolArg("$name-new", OverrideBoolArgNode(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> builder.intArg("$name-new", 0) { OverrideIntArgNode(name, consumer, restart).invoke(this) }
            typeOf<Double>(), typeOf<Double?>() -> builder.doubleArg("$name-new", 0.0, 1.0, OverrideDoubleArgNode(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> builder.greedyStringArg("$name-new", OverrideGreedyStringArgNode(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> builder.stringArg("$name-new", OverrideTriStateArgNode(name, consumer, restart))
        }
    }
}
