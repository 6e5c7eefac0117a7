/*
 * Builds a setting's command node with the per-type handling written inline. The node runs
 * ShowSettingExecutor over currentConsumer and name, and the KType then adds a child argument
 * named name plus -new. Boolean hands off to BoolSettingBuilder. The other four branches read the
 * parsed value, pass it to consumer, save the config, and hand the settingChanged text, with
 * restartNote() appended when restart is set, to the source. TriState input goes through
 * TriState.parse and is rejected with a list of valid values when that returns null.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SettingLiteralBuilder10(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean = false
) : (CommandNodeBuilder<class_2168>) -> Unit {

    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        // Added for every type; a type outside the five branches leaves the node with no child
        // argument.
        literal.executesAsync(ShowSettingExecutor(currentConsumer, name))
        // Chooses the argument kind that matches the setting's value type
        when (type) {
            // Nullable and non-null KTypes compare unequal, so each value type is listed in both
            // forms.
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                literal.boolArg("$name-new", BoolSettingBuilder(name, consumer, restart))
            }

            typeOf<Int>(), typeOf<Int?>() -> {
                literal.intArg("$name-new", 0) {
                    executesAsync {
                        // The key must equal the name given to intArg above, otherwise getInteger
                        // throws IllegalArgumentException.
                        val value = IntegerArgumentType.getInteger(it, "$name-new")
                        consumer(value, it)
                        // Runs only after consumer returns, so an exception from consumer leaves
                        // the config unsaved and produces no message.
                        ActiveConfig.bridge.save()
                        val feedback = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                        else VeinminerCommand.settingChanged(name, value)
                        it.source.method_45068(feedback)
                    }
                }
            }

            typeOf<Double>(), typeOf<Double?>() -> {
                literal.doubleArg("$name-new", 0.0, 1.0) {
                    executesAsync {
                        // Same order as the Int branch: read, consumer, save, then the message, so
                        // each step runs only if the one before it did not throw.
                        val value = DoubleArgumentType.getDouble(it, "$name-new")
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val feedback = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                        else VeinminerCommand.settingChanged(name, value)
                        it.source.method_45068(feedback)
                    }
                }
            }

            typeOf<String>(), typeOf<String?>() -> {
                literal.greedyStringArg("$name-new") {
                    executesAsync {
                        val value = StringArgumentType.getString(it, "$name-new")
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val feedback = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                        else VeinminerCommand.settingChanged(name, value)
                        it.source.method_45068(feedback)
                    }
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> {
                literal.stringArg("$name-new") {
                    suggestStrings { TriState.entries.map { state -> state.name } }
                    executesAsync {
                        // parse returns null for text it does not accept, and that case is handled
                        // right below instead of through an exception.
                        val value = TriState.parse(StringArgumentType.getString(it, "$name-new"))
                        if (value == null) {
                            // The reply joins each TriState entry's string form with |, and the
                            // early return skips consumer, save and the change message, so the
                            // setting is left as it was.
                            it.source.method_45068(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
                            return@executesAsync
                        }
                        // At this point value is smart-cast to a non-null TriState, which the Any
                        // parameter of consumer requires.
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val feedback = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                        else VeinminerCommand.settingChanged(name, value)
                        it.source.method_45068(feedback)
                    }
                }
            }
        }
    }
}
