/*
 * Builds the subcommands for one setting under its literal node. Running the literal alone reports
 * the current value through CurrentValueExecutor. A child argument named after the setting plus
 * "-new" accepts a new value, and the setting's KType decides what kind of node that child is.
 * Each setter path passes the parsed value to consumer, saves through ActiveConfig.bridge and then
 * replies, adding the restart note when restart is set. A KType that matches no branch gets no
 * child, so the value can only be read.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SettingLiteralBuilder12(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (context: CommandContext<class_2168>) -> Any?,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(CurrentValueExecutor(currentConsumer, name))
        // The argument node is picked by the setting's value type
        when (type) {
            // Both the nullable and non-null forms are listed because typeOf<Boolean?>() and
            // typeOf<Boolean>() are different KType values, and when compares them by equality.
            typeOf<Boolean?>(), typeOf<Boolean>() -> { //bool
                builder.boolArg("$name-new", BoolArgBuilder(name, consumer, restart))
            }

            typeOf<Int?>(), typeOf<Int>() -> { //int
                builder.intArg("$name-new", 0) { IntArgBuilder(name, consumer, restart).invoke(this) }
            }

            typeOf<Double?>(), typeOf<Double>() -> { //double
                builder.doubleArg("$name-new", 0.0, 1.0, DoubleArgBuilder(name, consumer, restart))
            }

            typeOf<String>(), typeOf<String?>() -> { //string
                builder.greedyStringArg("$name-new") {
                    executesAsync(StringArgExecutor(name, consumer, restart))
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> {
                builder.stringArg("$name-new") {
                    suggestStrings { TriState.entries.map { tr -> tr.name.lowercase() } }
                    executesAsync {
                        // The key must match the "$name-new" used to create the node, because
                        // Brigadier throws when no argument by that name was parsed.
                        val input = StringArgumentType.getString(this, "$name-new")
                        val state = TriState.parse(input)
                        // For unparseable input the player gets an error listing every TriState
                        // entry joined with "|". The return then skips consumer and save, so the
                        // config stays as it was.
                        if (state == null) {
                            source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
                            return@executesAsync
                        }

                        // Applying, saving and replying happen in that order, so a save that
                        // throws means no confirmation is sent.
                        consumer.invoke(state, this)
                        ActiveConfig.bridge.save()
                        val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, state) + restartNote() else settingChanged(name, state) }
                        source.method_45068(feedback)
                    }
                }
            }
        }
    }
}
