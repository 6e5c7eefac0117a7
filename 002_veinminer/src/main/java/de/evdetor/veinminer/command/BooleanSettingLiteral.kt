/*
 * Builds the command branch for a single setting when invoked on a literal node. The bare literal
 * reports the current value through CurrentSettingReport. A typed child argument named after the
 * setting reads the new value and passes it to consumer. The config is then saved through
 * ActiveConfig.bridge, and the sender is told what changed, with a restart note when restart is
 * set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack
import kotlin.reflect.typeOf

/**
 * name labels the setting in replies and also prefixes the argument id; currentConsumer reads the
 * live value for reports, while consumer applies a new one.
 */
class BooleanSettingLiteral(
    private val name: String,
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        // Registered on the literal itself, so typing the setting name without a value prints its
        // current value instead of failing.
        literal.executesAsync(CurrentSettingReport(currentConsumer, name))
        // The argument node is picked by the setting's value type
        when (typeOf<Boolean>()) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                // For a setting named "radius" the argument id becomes "radius-new", and the
                // lookup inside executesAsync must build the exact same string or reading the
                // value fails.
                literal.boolArg("${name}-new") {
                    executesAsync {
                        val value = BoolArgumentType.getBool(this, "${name}-new")
                        consumer(value, this)
                        // Saving comes after consumer so the written config already holds the new
                        // value; it runs on every accepted change, even if the value is unchanged.
                        ActiveConfig.bridge.save()
                        source.sendSystemMessage(
                            with(VeinminerCommand) {
                                // settingChanged and restartNote come from VeinminerCommand via
                                // with, and the note is appended only for settings flagged with
                                // restart.
                                if (restart) settingChanged(name, value) + restartNote()
                                else settingChanged(name, value)
                            }
                        )
                    }
                }
            }

            typeOf<Int>(), typeOf<Int?>() -> {
                // The 0 passed here is the only extra parameter the integer argument gets.
                literal.intArg("${name}-new", 0) {
                    executesAsync {
                        val value = IntegerArgumentType.getInteger(this, "${name}-new") as Boolean
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.sendSystemMessage(
                            with(VeinminerCommand) {
                                if (restart) settingChanged(name, value) + restartNote()
                                else settingChanged(name, value)
                            }
                        )
                    }
                }
            }

            typeOf<Double>(), typeOf<Double?>() -> {
                // 0.0 and 1.0 are handed to doubleArg together with the argument id.
                literal.doubleArg("${name}-new", 0.0, 1.0) {
                    executesAsync {
                        val value = DoubleArgumentType.getDouble(this, "${name}-new") as Boolean
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.sendSystemMessage(
                            with(VeinminerCommand) {
                                if (restart) settingChanged(name, value) + restartNote()
                                else settingChanged(name, value)
                            }
                        )
                    }
                }
            }

            typeOf<String>(), typeOf<String?>() -> {
                // A greedy string consumes the rest of the command line, spaces included, so it
                // has to be the last argument of this branch.
                literal.greedyStringArg("${name}-new") {
                    executesAsync {
                        val value = StringArgumentType.getString(this, "${name}-new") as Boolean
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.sendSystemMessage(
                            with(VeinminerCommand) {
                                if (restart) settingChanged(name, value) + restartNote()
                                else settingChanged(name, value)
                            }
                        )
                    }
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> {
                // A single-word argument whose tab completion offers every TriState entry name.
                literal.stringArg("${name}-new") {
                    suggestStrings { TriState.entries.map { it.name } }
                    executesAsync {
                        val input = StringArgumentType.getString(this, "${name}-new")
                        // TriState.parse yields null for input it does not recognise; the sender
                        // then gets every entry joined with "|", and consumer, save and the change
                        // message are skipped, so the stored setting stays as it was.
                        val state = TriState.parse(input) ?: let {
                            source.sendSystemMessage(
                                with(VeinminerCommand) {
                                    error("Valid values: ") + value(TriState.entries.joinToString("|"))
                                }
                            )
                            return@executesAsync
                        }
                        val value = state as Boolean
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        source.sendSystemMessage(
                            with(VeinminerCommand) {
                                if (restart) settingChanged(name, value) + restartNote()
                                else settingChanged(name, value)
                            }
                        )
                    }
                }
            }
        }
    }
}
