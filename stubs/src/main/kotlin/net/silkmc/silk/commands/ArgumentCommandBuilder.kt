// Stand-in for Silk's argument node builder: a named argument whose type is made from the
// command build context, and the helper that turns a list into suggestions.
package net.silkmc.silk.commands

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import net.minecraft.commands.CommandBuildContext

class ArgumentCommandBuilder<S, T>(val name: String, private val typeProvider: (CommandBuildContext) -> ArgumentType<T>) {
    fun toBrigadier(context: CommandBuildContext): RequiredArgumentBuilder<S, T> = RequiredArgumentBuilder.argument(name, typeProvider(context))

    /** Suggests each element: an Int as a number, anything else as its text. */
    fun applyIterable(builder: SuggestionsBuilder, iterable: Iterable<Any?>?) {
        iterable?.forEach {
            when (it) {
                is Int -> builder.suggest(it)
                is String -> builder.suggest(it)
                else -> builder.suggest(it.toString())
            }
        }
    }
}
