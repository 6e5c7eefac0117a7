/*
 * Reads the "<name>-new" argument and parses it with TriState.parse. A valid state goes to
 * consumer, then ActiveConfig.bridge is saved and a settingChanged message is built. If the input
 * does not parse, the method returns early, so neither consumer nor save runs.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

class LiteralTriStateExecutor(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // For name "mode", this reads the argument "mode-new", so the node must declare it under
        // that name.
        val input = StringArgumentType.getString(context, "$name-new")
        val state = TriState.parse(input)
        if (state == null) {
            context.source.method_45068(with(VeinminerCommand) {
                error("Valid values: ") + value(TriState.entries.joinToString("|"))
            })
            return
        }

        consumer(state, context)
        // Saving runs after consumer, so the state it applied gets persisted.
        ActiveConfig.bridge.save()
        val message = if (restart) with(VeinminerCommand) { settingChanged(name, state) + restartNote() }
        else VeinminerCommand.settingChanged(name, state)
        context.source.method_45068(message)
    }
}
