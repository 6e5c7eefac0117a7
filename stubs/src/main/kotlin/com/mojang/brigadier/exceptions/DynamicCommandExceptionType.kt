// Stand-in for Brigadier's DynamicCommandExceptionType.
package com.mojang.brigadier.exceptions

import com.mojang.brigadier.StringReader
import java.util.function.Function

/** An error whose message is made from one value. */
class DynamicCommandExceptionType(private val function: Function<Any?, String>) {
    fun create(arg: Any?): CommandSyntaxException = CommandSyntaxException(function.apply(arg))

    fun createWithContext(reader: StringReader, arg: Any?): CommandSyntaxException =
        CommandSyntaxException(function.apply(arg), reader.string, reader.cursor)
}
