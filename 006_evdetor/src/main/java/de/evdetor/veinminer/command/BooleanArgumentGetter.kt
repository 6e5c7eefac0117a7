/*
 * Reads the Boolean argument with the given name from a command context, using the boxed Boolean
 * class.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

internal class BooleanArgumentGetter(
    private val name: String
) : (CommandContext<*>) -> Boolean {
    override fun invoke(context: CommandContext<*>) = context.getArgument(name, Boolean::class.javaObjectType)
}
