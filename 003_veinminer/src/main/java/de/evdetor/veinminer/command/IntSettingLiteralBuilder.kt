/*
 * Builds a setting node that reports the current value through SettingCurrentValueExecutor and
 * adds an argument node keyed "<name>-new", whose kind comes from a KType match. Each branch hands
 * the value handling to a Setting*ArgBuilder built from the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class IntSettingLiteralBuilder(
    private val name: String,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Int, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // This executor is registered on the node itself, apart from the argument node added
        // below.
        builder.executesAsync(SettingCurrentValueExecutor(currentConsumer, name))
        // The setting's value type decides which argument node is added
        when (typeOf<Int>()) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                builder.boolArg("$name-new", SettingBoolArgBuilder(name, consumer, restart))
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                builder.intArg("$name-new", 0, builder = SettingIntArgBuilder(name, consumer, restart))
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                builder.doubleArg("$name-new", 0.0, 1.0, SettingDoubleArgBuilder(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                builder.greedyStringArg("$name-new", SettingGreedyStringArgBuilder(name, consumer, restart))
            }
            typeOf<TriState>(), typeOf<TriState?>() -> {
                builder.stringArg("$name-new", SettingTriStateArgBuilder(name, consumer, restart))
            }
        }
    }
}
