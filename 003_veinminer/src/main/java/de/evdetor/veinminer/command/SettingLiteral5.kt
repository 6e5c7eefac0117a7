/*
 * Sets up a setting's command node. The node runs CurrentValueExecutor over currentConsumer and
 * name. A when without a subject then compares type against each value type and adds the child
 * argument named name plus -new. Each kind gets its own handler object built from name, consumer
 * and restart.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingLiteral5(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Set execution to get the value
        builder.executesAsync(CurrentValueExecutor(currentConsumer, name))

        // Determine the proper type to handle the type
        when {
            // Plain == on KType counts nullability, so Boolean? needs its own check; if no check
            // passes, no child argument is added.
            type == typeOf<Boolean>() || type == typeOf<Boolean?>() -> {
                builder.boolArg("$name-new", BoolSetting(name, consumer, restart))
            }
            type == typeOf<Int>() || type == typeOf<Int?>() -> {
                // Only the minimum is given, the maximum keeps its default
                val setting = IntSetting(name, consumer, restart)
                // The lambda applies IntSetting to the new argument node as its receiver.
                builder.intArg("$name-new", 0) { setting(this) }
            }
            type == typeOf<Double>() || type == typeOf<Double?>() -> {
                builder.doubleArg("$name-new", 0.0, 1.0, DoubleSetting(name, consumer, restart))
            }
            type == typeOf<String>() || type == typeOf<String?>() -> {
                builder.greedyStringArg("$name-new", GreedyStringSetting(name, consumer, restart))
            }
            type == typeOf<TriState>() || type == typeOf<TriState?>() -> {
                builder.stringArg("$name-new", StringSetting(name, consumer, restart))
            }
        }
    }
}
