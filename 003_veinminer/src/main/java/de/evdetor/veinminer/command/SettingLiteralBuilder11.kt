/*
 * Every branch registers a run step on the child node. The node runs CurrentSettingLambda over
 * currentConsumer and name, and type picks a child argument named name plus -new. Boolean
 * delegates to BoolSettingAction. Int, Double, String and TriState read the parsed value, pass it
 * to consumer, save the config, and give settingChanged, plus restartNote() when restart is set,
 * to the source. TriState text goes through TriState.parse, and a null result stops the run with a
 * list of valid values.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

/**
 * Build the command structure for a setting.
 * The final argument will execute and magically handles the input.
 */
class SettingLiteralBuilder11(
    val name: String,
    val type: KType,
    val currentConsumer: (CommandContext<class_2168>) -> Any?,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // Registered regardless of type; an unmatched type leaves the node with no child argument.
        literal.executesAsync(CurrentSettingLambda(currentConsumer, name))
        when (type) {
            // KType equality counts nullability, which is why both forms of each type are listed.
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                literal.boolArg("$name-new") {
                    executesAsync(BoolSettingAction(name, consumer, restart))
                }
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                literal.intArg("$name-new", 0) {
                    executesAsync {
                        // The key must equal the name passed to intArg, or getInteger throws
                        // IllegalArgumentException before consumer runs.
                        val value = IntegerArgumentType.getInteger(this, "$name-new")
                        consumer(value, this)
                        // Placed after consumer and before the message, so a throw from consumer
                        // skips the save and a throw from the save skips the message.
                        ActiveConfig.bridge.save()
                        // Inside the with block, settingChanged and restartNote resolve on
                        // VeinminerCommand; with restart set, the note is appended to the change
                        // text.
                        source.method_45068(
                            with(VeinminerCommand) {
                                if (restart) {
                                    settingChanged(name, value) + restartNote()
                                } else {
                                    settingChanged(name, value)
                                }
                            }
                        )
                    }
                }
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                literal.doubleArg("$name-new", 0.0, 1.0) {
                    executesAsync {
                        val value = DoubleArgumentType.getDouble(this, "$name-new")
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.method_45068(
                            with(VeinminerCommand) {
                                if (restart) {
                                    settingChanged(name, value) + restartNote()
                                } else {
                                    settingChanged(name, value)
                                }
                            }
                        )
                    }
                }
            }
            typeOf<String>(), typeOf<String?>() -> {
                literal.greedyStringArg("$name-new") {
                    executesAsync {
                        val value = StringArgumentType.getString(this, "$name-new")
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.method_45068(
                            with(VeinminerCommand) {
                                if (restart) {
                                    settingChanged(name, value) + restartNote()
                                } else {
                                    settingChanged(name, value)
                                }
                            }
                        )
                    }
                }
            }
            typeOf<TriState>(), typeOf<TriState?>() -> {
                literal.stringArg("$name-new") {
                    suggestStrings(TriStateSuggestions)
                    executesAsync {
                        val checkValue = StringArgumentType.getString(this, "$name-new")
                        // parse gives null for unaccepted text instead of throwing, so the check
                        // below decides the outcome.
                        val value = TriState.parse(checkValue)
                        if (value == null) {
                            // Each entry's string form is joined with | between entries.
                            val validValues = TriState.entries.joinToString("|")
                            source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(validValues) })
                            // Returning early skips consumer, save and the change message, so the
                            // setting keeps its previous value.
                            return@executesAsync
                        }

                        // value is smart-cast to a non-null TriState here, which the Any parameter
                        // of consumer requires.
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.method_45068(
                            with(VeinminerCommand) {
                                if (restart) {
                                    settingChanged(name, value) + restartNote()
                                } else {
                                    settingChanged(name, value)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
