/*
 * Builds the command subtree of a boolean setting. The bare literal reports the current value
 * through CurrentValueExecutor, and a child argument named "$name-new" takes a new value. The
 * argument kind comes from a when over KTypes, where each branch wires its own arg builder or
 * inline executor. The TriState branch suggests the entry names, parses the typed word with
 * TriState.parse and replies with the list of valid values when parsing yields null.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class BoolSettingLiteral(
    private val name: String,
    private val currentConsumer: CommandContext<class_2168>.() -> Any?,
    private val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // This runs when the literal is given with no argument, so the bare setting name only
        // reports the value.
        literal.executesAsync(CurrentValueExecutor(currentConsumer, name))
        // Adds the argument node that matches the setting's value type
        when (typeOf<Boolean>()) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg("$name-new", TypedBoolSettingArg(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg("$name-new", 0, builder = IntAsBoolSettingArg(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg("$name-new", 0.0, 1.0, DoubleAsBoolSettingArg(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg("$name-new") {
                executesAsync(StringAsBoolSettingExecutor(name, consumer, restart))
            }
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg("$name-new") {
                suggestStrings { TriState.entries.map { entry -> entry.toString() } }
                executesAsync {
                    val string = StringArgumentType.getString(this, "$name-new")
                    val state = TriState.parse(string)
                    // A null parse result stops here, before the consumer or the save runs, so an
                    // invalid word changes nothing.
                    if (state == null) {
                        source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
                        return@executesAsync
                    }
                    val value = state as Boolean
                    consumer(value, this)
                    ActiveConfig.bridge.save()
                    source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) })
                }
            }
        }
    }
}
