/*
 * Turns one setting into a command subtree: running the node alone reports the current value, and
 * a child argument named "$name-new", chosen by the setting's KType, sets a new one. Every setter
 * branch follows the same order: read the argument, pass it to the consumer, save the active
 * config, then reply, appending the restart note when restart is true. Only Boolean, Int, Double,
 * String and TriState types, nullable or not, get a setter; any other type leaves the node able
 * only to report its value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingLiteralBuilder(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (brigadier: CommandContext<class_2168>) -> Any?,
    private val consumer: (newValue: Any, brigadier: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        literal.apply {
            // Registered before the argument so the bare literal, typed without a value, prints
            // the current value via SettingCurrentValue.
            executesAsync(SettingCurrentValue(currentConsumer, name))
            // Picks the argument type matching the setting's value type
            when (type) {
                // KType equality tells Boolean and Boolean? apart, so each branch lists both
                // forms.
                typeOf<Boolean>(), typeOf<Boolean?>() -> {
                    boolArg("$name-new") {
                        executesAsync {
                            val value = BoolArgumentType.getBool(this, "$name-new")
                            consumer(value, this)
                            ActiveConfig.bridge.save()
                            val msg = VeinminerCommand.settingChanged(name, value)
                            source.method_45068(
                                if (restart) with(VeinminerCommand) { msg + restartNote() }
                                else msg
                            )
                        }
                    }
                }
                typeOf<Int>(), typeOf<Int?>() -> {
                    intArg("$name-new", 0) {
                        executesAsync {
                            val value = IntegerArgumentType.getInteger(this, "$name-new")
                            consumer(value, this)
                            // The save runs only after the consumer returns, so a consumer that
                            // throws leaves the saved config untouched and sends no message.
                            ActiveConfig.bridge.save()
                            val msg = VeinminerCommand.settingChanged(name, value)
                            source.method_45068(
                                if (restart) with(VeinminerCommand) { msg + restartNote() }
                                else msg
                            )
                        }
                    }
                }

                typeOf<Double>(), typeOf<Double?>() -> {
                    // doubleArg receives 0.0 and 1.0 next to the name; any range they impose is
                    // applied by that helper, not checked again here.
                    doubleArg("$name-new", 0.0, 1.0) {
                        executesAsync {
                            val value = DoubleArgumentType.getDouble(this, "$name-new")
                            consumer(value, this)
                            ActiveConfig.bridge.save()
                            val msg = VeinminerCommand.settingChanged(name, value)
                            source.method_45068(
                                if (restart) with(VeinminerCommand) { msg + restartNote() }
                                else msg
                            )
                        }
                    }
                }

                typeOf<String>(), typeOf<String?>() -> {
                    greedyStringArg("$name-new") {
                        executesAsync {
                            // The string goes to the consumer exactly as read, with no parsing or
                            // checking in this branch.
                            val value = StringArgumentType.getString(this, "$name-new")
                            consumer(value, this)
                            ActiveConfig.bridge.save()
                            val msg = VeinminerCommand.settingChanged(name, value)
                            source.method_45068(
                                if (restart) with(VeinminerCommand) { msg + restartNote() }
                                else msg
                            )
                        }
                    }
                }

                typeOf<TriState>(), typeOf<TriState?>() -> {
                    // TriState values arrive as a plain string, with TriStateSuggestions offered
                    // as completions, and are parsed before use.
                    stringArg("$name-new") {
                        suggestStrings(TriStateSuggestions)
                        executesAsync {
                            val string = StringArgumentType.getString(this, "$name-new")
                            val state = TriState.parse(string)
                            // An unparseable string gets a reply listing the valid values joined
                            // by "|" and returns early, so neither the consumer nor the save runs.
                            if (state == null) {
                                source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
                                return@executesAsync
                            }
                            consumer(state, this)
                            ActiveConfig.bridge.save()
                            // The message reports the parsed TriState, not the raw string that was
                            // typed.
                            val msg = VeinminerCommand.settingChanged(name, state)
                            source.method_45068(
                                if (restart) with(VeinminerCommand) { msg + restartNote() }
                                else msg
                            )
                        }
                    }
                }
            }
        }
    }
}
