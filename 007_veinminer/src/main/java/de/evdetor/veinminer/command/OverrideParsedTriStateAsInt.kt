/*
 * Parses the "name-new" string argument into a TriState, applies it through the consumer, saves
 * the config and replies; input that fails to parse gets only an error reply.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class OverrideParsedTriStateAsInt(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val raw = StringArgumentType.getString(context, "$name-new")
        val state = TriState.parse(raw)
        // A null parse returns early, so the consumer and save never run and the config stays as
        // it was; the reply lists every TriState entry joined by "|".
        if (state == null) {
            context.source.method_45068(VeinminerCommand.plus(VeinminerCommand.error("Valid values: "), VeinminerCommand.value(TriState.entries.joinToString("|"))))
            return
        }
        consumer(state, context)
        ActiveConfig.bridge.save()
        // The reply shows the parsed state, not the raw text the user typed.
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, state), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, state))
    }
}
