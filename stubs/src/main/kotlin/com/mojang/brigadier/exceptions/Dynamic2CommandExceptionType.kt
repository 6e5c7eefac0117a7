// Stand-in for Brigadier's Dynamic2CommandExceptionType.
package com.mojang.brigadier.exceptions

import com.mojang.brigadier.StringReader
import java.util.function.BiFunction

/** An error whose message is made from two values. */
class Dynamic2CommandExceptionType(private val function: BiFunction<Any?, Any?, String>) {
    fun create(a: Any?, b: Any?): CommandSyntaxException = CommandSyntaxException(function.apply(a, b))

    fun createWithContext(reader: StringReader, a: Any?, b: Any?): CommandSyntaxException =
        CommandSyntaxException(function.apply(a, b), reader.string, reader.cursor)
}
