// Stand-in for Brigadier's SimpleCommandExceptionType.
package com.mojang.brigadier.exceptions

import com.mojang.brigadier.StringReader

/** An error with a fixed message. */
class SimpleCommandExceptionType(private val message: String) {
    fun create(): CommandSyntaxException = CommandSyntaxException(message)

    fun createWithContext(reader: StringReader): CommandSyntaxException =
        CommandSyntaxException(message, reader.string, reader.cursor)

    override fun toString(): String = message
}
