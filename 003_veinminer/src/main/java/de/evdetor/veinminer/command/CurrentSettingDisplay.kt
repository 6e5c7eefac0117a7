/*
 * Sends the command source a message showing one setting's current value, which the supplied
 * function reads from the command context.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class CurrentSettingDisplay(
    private val currentConsumer: ((CommandContext<class_2168>) -> Any?),
    private val name: String
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val currentVal = currentConsumer.invoke(context)
        // A null value is shown as the text unset.
        val currentString = currentVal?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, currentString))
    }
}
