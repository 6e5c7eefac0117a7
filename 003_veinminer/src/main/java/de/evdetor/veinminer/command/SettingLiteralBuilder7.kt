/*
 * Hooks one setting onto its literal node. The bare literal reports the value through
 * CurrentValueExecutor. A "-new" argument picked by the setting's KType is built by
 * BoolArgBuilder, IntArgBuilder, DoubleArgBuilder, GreedyStringArgBuilder or TriStateArgBuilder,
 * each given the name, consumer and restart flag. Int and double nodes also receive fixed numbers,
 * 0 and 0.0 and 1.0.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SettingLiteralBuilder7(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(CurrentValueExecutor(currentConsumer, name))

        // The when has no else branch. A KType outside these pairs leaves the literal with only
        // the current-value executor.
        when (type) {
            typeOf<Boolean?>(), typeOf<Boolean>() -> {
                builder.boolArg("$name-new", BoolArgBuilder(name, consumer, restart))
            }

            typeOf<Int?>(), typeOf<Int>() -> {
                builder.intArg("$name-new", min = 0, builder = IntArgBuilder(name, consumer, restart))
            }

            typeOf<Double?>(), typeOf<Double>() -> {
                builder.doubleArg("$name-new", 0.0, 1.0, DoubleArgBuilder(name, consumer, restart))
            }

            typeOf<String?>(), typeOf<String>() -> {
                builder.greedyStringArg("$name-new", GreedyStringArgBuilder(name, consumer, restart))
            }

            typeOf<TriState?>(), typeOf<TriState>() -> {
                builder.stringArg("$name-new", TriStateArgBuilder(name, consumer, restart))
            }
        }
    }

}
