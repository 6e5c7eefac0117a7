/*
 * Builds the subcommand tree for one setting: the bare literal reports the current value, and a
 * child argument named "<name>-new", chosen by the setting's KType, applies a new value through
 * the matching registrar. All registrars share name, consumer and restart, so each one saves and
 * confirms a change the same way.
 */
package de.evdetor.veinminer.command

import de.evdetor.veinminer.data.TriState
import com.mojang.brigadier.context.CommandContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingArgumentBuilder(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : Function1<CommandNodeBuilder<class_2168>, Unit> {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // Running the literal with no argument only shows the value, read through currentConsumer.
        literal.executesAsync(CurrentValueReporter(currentConsumer, name))
        // Picks the argument node that matches the setting's value type
        when (type) {
            // Nullable and non-null forms share a branch; a type matching no branch, such as Long,
            // gets no argument node, so the setting can only be read.
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                literal.boolArg(
                    "$name-new",
                    BoolSettingRegistrar(name, consumer, restart)
                )
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                literal.intArg("$name-new", 0) { IntSettingRegistrar(name, consumer, restart).invoke(this) }
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                literal.doubleArg("$name-new", 0.0, 1.0, DoubleSettingRegistrar(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                literal.greedyStringArg("$name-new", GreedyStringSettingRegistrar(name, consumer, restart))
            }
            typeOf<TriState>(), typeOf<TriState?>() -> {
                literal.stringArg("$name-new", TriStateSettingRegistrar(name, consumer, restart))
            }
        }
    }
}
