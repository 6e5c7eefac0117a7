/*
 * Sends settings feedback through VeinminerCommand.msg, gray for queries and green for changes.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.config.ConfigManager

import net.minecraft.commands.CommandSourceStack

/**
 * The supplier runs when the message is built, and a null value prints as null.
 */
fun sendCurrentSetting(context: CommandContext<CommandSourceStack>, name: String, currentConsumer: () -> Any?) {
    VeinminerCommand.msg(context.source, "$name is currently set to ${currentConsumer()}", GRAY)
}

fun sendSetting(
    context: CommandContext<CommandSourceStack>,
    name: String,
    newValue: (CommandContext<CommandSourceStack>) -> Any?,
    consumer: (Any?) -> Unit
) {
    val value = newValue(context)
    consumer(value)
    // If saving throws, the new value stays applied but no success message is sent.
    ConfigManager.save()
    VeinminerCommand.msg(context.source, "$name set to $value", GREEN)
}
