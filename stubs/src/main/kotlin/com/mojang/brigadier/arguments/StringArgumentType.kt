// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext

/** A word, a possibly quoted phrase, or the rest of the input, as [type] says. */
class StringArgumentType private constructor(val type: StringType) : ArgumentType<String> {
    override fun parse(reader: StringReader): String = when (type) {
        StringType.GREEDY_PHRASE -> {
            val text = reader.remaining
            reader.cursor = reader.totalLength
            text
        }
        StringType.SINGLE_WORD -> reader.readUnquotedString()
        StringType.QUOTABLE_PHRASE -> reader.readString()
    }

    override fun toString(): String = when (type) {
        StringType.SINGLE_WORD -> "word()"
        StringType.QUOTABLE_PHRASE -> "string()"
        StringType.GREEDY_PHRASE -> "greedyString()"
    }

    enum class StringType { SINGLE_WORD, QUOTABLE_PHRASE, GREEDY_PHRASE }

    companion object {
        /** One word of letters, digits and _ - . + */
        @JvmStatic
        fun word(): StringArgumentType = StringArgumentType(StringType.SINGLE_WORD)

        /** An unquoted word or a "quoted phrase" (with \" and \\ escapes). */
        @JvmStatic
        fun string(): StringArgumentType = StringArgumentType(StringType.QUOTABLE_PHRASE)

        /** Everything up to the end of the input. */
        @JvmStatic
        fun greedyString(): StringArgumentType = StringArgumentType(StringType.GREEDY_PHRASE)

        @JvmStatic
        fun getString(context: CommandContext<*>, name: String): String = context.getArgument(name, String::class.java)
    }
}
