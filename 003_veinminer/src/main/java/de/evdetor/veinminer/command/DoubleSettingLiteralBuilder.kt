/*
 * Builds a setting's command node. The node itself reports the current value through
 * CurrentSettingExecutor, and a KType match decides which argument node keyed "<name>-new" is
 * added, so at most one is added. In each branch the executor reads that argument, passes it to
 * the consumer, saves ActiveConfig.bridge and replies through method_45068, adding restartNote()
 * when restart is true. Only the TriState branch checks its input, and it can stop before anything
 * changes.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.typeOf
import net.minecraft.class_2168

/**
 * The result of currentConsumer may be null and goes unchanged to CurrentSettingExecutor together
 * with name, while consumer receives each new value typed as Double.
 */
class DoubleSettingLiteralBuilder(
    private val name: String,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Double, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // This executor is registered on the node itself, apart from the argument nodes added
        // below, each of which gets its own executesAsync.
        builder.executesAsync(CurrentSettingExecutor(currentConsumer, name))
        // Picks the argument type that matches the setting's value type
        when (typeOf<Double>()) {
            // Each branch lists both the plain and the nullable KType because typeOf<Boolean>()
            // and typeOf<Boolean?>() compare unequal; since there is no else, a type outside these
            // five adds no argument node.
            typeOf<Boolean>(), typeOf<Boolean?>() -> builder.boolArg("$name-new") {
                executesAsync {
                    val result = BoolArgumentType.getBool(this, "$name-new") as Double
                    consumer(result, this)
                    // The save follows the consumer so the persisted config includes the change,
                    // and an exception in the consumer skips both the save and the reply.
                    ActiveConfig.bridge.save()
                    source.method_45068(
                        with(VeinminerCommand) {
                            // restart only decides whether restartNote() is joined onto the
                            // settingChanged text, and both parts come from VeinminerCommand.
                            if (restart) VeinminerCommand.settingChanged(name, result).plus(VeinminerCommand.restartNote())
                            else VeinminerCommand.settingChanged(name, result)
                        }
                    )
                }
            }

            // This branch follows the same apply, save and reply order over an integer argument
            // built by intArg, which also receives 0.
            typeOf<Int>(), typeOf<Int?>() -> builder.intArg("$name-new", 0) {
                executesAsync {
                    val result = IntegerArgumentType.getInteger(this, "$name-new") as Double
                    consumer(result, this)
                    ActiveConfig.bridge.save()
                    source.method_45068(
                        with(VeinminerCommand) {
                            if (restart) VeinminerCommand.settingChanged(name, result).plus(VeinminerCommand.restartNote())
                            else VeinminerCommand.settingChanged(name, result)
                        }
                    )
                }
            }


            // doubleArg receives 0.0 and 1.0 besides the key, and the value is read back with
            // getDouble under that same key.
            typeOf<Double>(), typeOf<Double?>() -> builder.doubleArg("$name-new", 0.0, 1.0) {
                executesAsync {
                    val result = DoubleArgumentType.getDouble(this, "$name-new")
                    consumer(result, this)
                    ActiveConfig.bridge.save()
                    source.method_45068(
                        with(VeinminerCommand) {
                            if (restart) VeinminerCommand.settingChanged(name, result).plus(VeinminerCommand.restartNote())
                            else VeinminerCommand.settingChanged(name, result)
                        }
                    )
                }
            }

            // This branch uses the same order over greedyStringArg and reads the value back with
            // getString.
            typeOf<String>(), typeOf<String?>() -> builder.greedyStringArg("$name-new") {
                executesAsync {
                    val result = StringArgumentType.getString(this, "$name-new") as Double
                    consumer(result, this)
                    ActiveConfig.bridge.save()
                    source.method_45068(
                        with(VeinminerCommand) {
                            if (restart) VeinminerCommand.settingChanged(name, result).plus(VeinminerCommand.restartNote())
                            else VeinminerCommand.settingChanged(name, result)
                        }
                    )
                }
            }

            // This branch takes a plain string argument and turns it into a TriState itself.
            typeOf<TriState>(), typeOf<TriState?>() -> builder.stringArg("$name-new") {
                // The name of every TriState entry is offered as a completion suggestion.
                suggestStrings { TriState.entries.map { it.name } }
                executesAsync {
                    val resultString = StringArgumentType.getString(this, "$name-new")
                    // A null result from TriState.parse is treated as invalid input.
                    val result = TriState.parse(resultString)
                    if (result == null) {
                        source.method_45068(
                            with(VeinminerCommand) {
                                // The reply lists all TriState entries joined by "|", and the
                                // early return then skips the consumer, the save and the change
                                // message.
                                VeinminerCommand.error("Valid values: ").plus(
                                    VeinminerCommand.value(TriState.entries.joinToString("|"))
                                )
                            }
                        )
                        return@executesAsync
                    }
                    consumer(result as Double, this)
                    ActiveConfig.bridge.save()
                    source.method_45068(
                        with(VeinminerCommand) {
                            if (restart) VeinminerCommand.settingChanged(name, result).plus(VeinminerCommand.restartNote())
                            else VeinminerCommand.settingChanged(name, result)
                        }
                    )
                }
            }
        }
    }
}
