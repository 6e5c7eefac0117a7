// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture

/** "true" or "false"; suggests whichever starts with the typed text. */
class BoolArgumentType private constructor() : ArgumentType<Boolean> {
    override fun parse(reader: StringReader): Boolean = reader.readBoolean()

    /**
     * Brigadier's bool type also offers true and false as examples through getExamples; this stub
     * has no such method.
     */
    override fun <S> listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> {
        if ("true".startsWith(builder.remainingLowerCase)) builder.suggest("true")
        if ("false".startsWith(builder.remainingLowerCase)) builder.suggest("false")
        return builder.buildFuture()
    }

    override fun toString(): String = "bool()"

    companion object {
        @JvmStatic
        fun bool(): BoolArgumentType = BoolArgumentType()

        @JvmStatic
        fun getBool(context: CommandContext<*>, name: String): Boolean =
            context.getArgument(name, Boolean::class.javaObjectType)
    }
}
