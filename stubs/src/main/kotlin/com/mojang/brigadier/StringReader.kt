// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier

import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.exceptions.CommandSyntaxException.Companion.BUILT_IN_EXCEPTIONS
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType

/** Reads a command string from [cursor] onwards. */
class StringReader(val string: String) {
    /**
     * Unlike Brigadier's StringReader, this one does not implement ImmutableStringReader and has
     * no getRead() for the text before the cursor.
     */
    var cursor: Int = 0

    constructor(other: StringReader) : this(other.string) {
        cursor = other.cursor
    }

    val totalLength: Int get() = string.length
    val remainingLength: Int get() = string.length - cursor
    val remaining: String get() = string.substring(cursor)

    fun canRead(length: Int): Boolean = cursor + length <= string.length
    fun canRead(): Boolean = canRead(1)
    fun peek(): Char = string[cursor]
    fun peek(offset: Int): Char = string[cursor + offset]
    fun read(): Char = string[cursor++]
    fun skip() {
        cursor++
    }

    fun skipWhitespace() {
        while (canRead() && peek().isWhitespace()) skip()
    }

    @Throws(CommandSyntaxException::class)
    fun readInt(): Int = readNumber(
        { it.toIntOrNull() },
        BUILT_IN_EXCEPTIONS.readerExpectedInt(), BUILT_IN_EXCEPTIONS.readerInvalidInt(),
    )

    @Throws(CommandSyntaxException::class)
    fun readLong(): Long = readNumber(
        { it.toLongOrNull() },
        BUILT_IN_EXCEPTIONS.readerExpectedLong(), BUILT_IN_EXCEPTIONS.readerInvalidLong(),
    )

    @Throws(CommandSyntaxException::class)
    fun readDouble(): Double = readNumber(
        { it.toDoubleOrNull() },
        BUILT_IN_EXCEPTIONS.readerExpectedDouble(), BUILT_IN_EXCEPTIONS.readerInvalidDouble(),
    )

    @Throws(CommandSyntaxException::class)
    fun readFloat(): Float = readNumber(
        { it.toFloatOrNull() },
        BUILT_IN_EXCEPTIONS.readerExpectedFloat(), BUILT_IN_EXCEPTIONS.readerInvalidFloat(),
    )

    private inline fun <N> readNumber(
        convert: (String) -> N?,
        expected: SimpleCommandExceptionType,
        invalid: DynamicCommandExceptionType,
    ): N {
        val start = cursor
        while (canRead() && isAllowedNumber(peek())) skip()
        val number = string.substring(start, cursor)
        if (number.isEmpty()) throw expected.createWithContext(this)
        return convert(number) ?: run {
            cursor = start
            throw invalid.createWithContext(this, number)
        }
    }

    fun readUnquotedString(): String {
        val start = cursor
        while (canRead() && isAllowedInUnquotedString(peek())) skip()
        return string.substring(start, cursor)
    }

    @Throws(CommandSyntaxException::class)
    fun readQuotedString(): String {
        if (!canRead()) return ""
        val next = peek()
        if (!isQuotedStringStart(next)) throw BUILT_IN_EXCEPTIONS.readerExpectedStartOfQuote().createWithContext(this)
        skip()
        return readStringUntil(next)
    }

    @Throws(CommandSyntaxException::class)
    fun readStringUntil(terminator: Char): String {
        val result = StringBuilder()
        var escaped = false
        while (canRead()) {
            val c = read()
            if (escaped) {
                if (c == terminator || c == SYNTAX_ESCAPE) {
                    result.append(c)
                    escaped = false
                } else {
                    cursor -= 1
                    throw BUILT_IN_EXCEPTIONS.readerInvalidEscape().createWithContext(this, c.toString())
                }
            } else if (c == SYNTAX_ESCAPE) {
                escaped = true
            } else if (c == terminator) {
                return result.toString()
            } else {
                result.append(c)
            }
        }
        throw BUILT_IN_EXCEPTIONS.readerExpectedEndOfQuote().createWithContext(this)
    }

    /** A quoted string if it starts with a quote, otherwise an unquoted one. */
    @Throws(CommandSyntaxException::class)
    fun readString(): String {
        if (!canRead()) return ""
        val next = peek()
        if (isQuotedStringStart(next)) {
            skip()
            return readStringUntil(next)
        }
        return readUnquotedString()
    }

    @Throws(CommandSyntaxException::class)
    fun readBoolean(): Boolean {
        val start = cursor
        val value = readString()
        if (value.isEmpty()) throw BUILT_IN_EXCEPTIONS.readerExpectedBool().createWithContext(this)
        return when (value) {
            "true" -> true
            "false" -> false
            else -> {
                cursor = start
                throw BUILT_IN_EXCEPTIONS.readerInvalidBool().createWithContext(this, value)
            }
        }
    }

    @Throws(CommandSyntaxException::class)
    fun expect(c: Char) {
        if (!canRead() || peek() != c) throw BUILT_IN_EXCEPTIONS.readerExpectedSymbol().createWithContext(this, c.toString())
        skip()
    }

    companion object {
        private const val SYNTAX_ESCAPE = '\\'

        @JvmStatic
        fun isAllowedNumber(c: Char): Boolean = c in '0'..'9' || c == '.' || c == '-'

        @JvmStatic
        fun isQuotedStringStart(c: Char): Boolean = c == '"' || c == '\''

        @JvmStatic
        fun isAllowedInUnquotedString(c: Char): Boolean =
            c in '0'..'9' || c in 'A'..'Z' || c in 'a'..'z' || c == '_' || c == '-' || c == '.' || c == '+'
    }
}
