/*
 * Builds the command subtree for one setting. The bare node runs ShowCurrentValue, and a child
 * argument named after the setting with a "-new" suffix is picked by matching the setting's KType.
 * Each setter reads that argument and hands the value to consumer. It then calls
 * ActiveConfig.bridge.save() and passes a settingChanged message, plus restartNote when restart is
 * true, to the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class ApplySettingBuilder(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync(ShowCurrentValue(currentConsumer, name))
        // The argument type follows the setting's value type
        when (type) {
            // Nullable and non-null forms of a type match the same branch. A type with no branch,
            // such as Long, gets only the show-current executor and no argument child.
            typeOf<Boolean>(), typeOf<Boolean?>() -> node.boolArg("$name-new", BoolSettingArg(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> node.intArg("$name-new", 0, builder = IntSettingArg(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> node.doubleArg("$name-new", 0.0, 1.0) {
                executesAsync(DoubleSettingExecutor(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> node.greedyStringArg("${name}-new") {
                executesAsync {
                    // The value is read back by the same "$name-new" key it was registered under,
                    // so renaming one without the other breaks the lookup.
                    val value = StringArgumentType.getString(it, "$name-new")
                    consumer(value, it)
                    ActiveConfig.bridge.save()
                    it.source.method_45068(
                        with(VeinminerCommand) {
                            if (restart) settingChanged(name, value) + restartNote()
                            else settingChanged(name, value)
                        }
                    )
                }
            }
            typeOf<TriState>(), typeOf<TriState?>() -> node.stringArg("$name-new") {
                suggestStrings { TriState.entries.map { entry -> entry.toString() } }
                executesAsync {
                    val value = StringArgumentType.getString(it, "$name-new")
                    val parsed = TriState.parse(value)
                    // When TriState.parse returns null, the reply is an error listing the entries
                    // joined by "|". The return then skips consumer and save, so the setting stays
                    // unchanged.
                    if (parsed == null) {
                        it.source.method_45068(
                            with(VeinminerCommand) { error("Valid values: ") + this.value(TriState.entries.joinToString("|")) }
                        )
                        return@executesAsync
                    }

                    consumer(parsed, it)
                    ActiveConfig.bridge.save()
                    it.source.method_45068(
                        with(VeinminerCommand) {
                            if (restart) settingChanged(name, parsed) + restartNote()
                            else settingChanged(name, parsed)
                        }
                    )
                }
            }
        }


    }
}
