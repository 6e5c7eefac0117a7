/*
 * Integer counterpart of the boolean update: fetches the argument by the "$name-new" key the
 * builder registered, applies it, persists and replies.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@Suppress("UNCHECKED_CAST")
internal class IntegerSettingUpdate<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new") as T
        consumer(value, context)
        // Saving comes after the consumer so the written config already holds the new value.
        ActiveConfig.bridge.save()

        val reply = VeinminerCommand.settingChanged(name, value)
        // Settings built with restart set get the restart note appended to the reply.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { reply + restartNote() } else reply)
    }
}
