/*
 * Builds the command subtree for one setting. The setting node itself runs an executor that
 * reports the current value. A value argument named after the setting with a "-new" suffix is then
 * added, and its configurer is chosen by the setting's Kotlin type.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import net.minecraft.class_2168

class SettingLiteralConfigurer(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(SettingCurrentValueExecutor(currentConsumer, name))
        // KType equality takes nullability into account, so each branch lists both the plain and
        // the nullable type; an Int? setting therefore still gets an int argument.
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> builder.boolArg("$name-new", BooleanArgConfigurer(name, consumer, restart))
            // Unlike the other branches, here the configurer is applied inside a lambda to that
            // lambda's receiver, and 0 is passed to intArg as an extra value.
            typeOf<Int>(), typeOf<Int?>() -> builder.intArg("$name-new", 0) { IntArgConfigurer(name, consumer, restart).invoke(this) }
            typeOf<Double>(), typeOf<Double?>() -> builder.doubleArg("$name-new", 0.0, 1.0, DoubleArgConfigurer(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> builder.greedyStringArg("$name-new", StringArgConfigurer(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> builder.stringArg("$name-new", TriStateArgConfigurer(name, consumer, restart))
            else -> {} // Other types get no value argument
        }
    }
}
