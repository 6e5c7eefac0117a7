// Stand-in for Brigadier's BuiltInExceptions.
package com.mojang.brigadier.exceptions

/** The errors of the reader, the argument types and the dispatcher; reached through CommandSyntaxException.BUILT_IN_EXCEPTIONS. */
class BuiltInExceptions {
    /**
     * Messages here are plain strings. Brigadier wraps each in a LiteralMessage, and its class
     * implements BuiltInExceptionProvider, which this stub class does not.
     */
    private fun tooLow(kind: String) = Dynamic2CommandExceptionType { found, min -> "$kind must not be less than $min, found $found" }
    private fun tooHigh(kind: String) = Dynamic2CommandExceptionType { found, max -> "$kind must not be more than $max, found $found" }

    private val doubleTooLow = tooLow("Double")
    private val doubleTooHigh = tooHigh("Double")
    private val floatTooLow = tooLow("Float")
    private val floatTooHigh = tooHigh("Float")
    private val integerTooLow = tooLow("Integer")
    private val integerTooHigh = tooHigh("Integer")
    private val longTooLow = tooLow("Long")
    private val longTooHigh = tooHigh("Long")

    private val literalIncorrect = DynamicCommandExceptionType { expected -> "Expected literal $expected" }

    private val readerExpectedStartOfQuote = SimpleCommandExceptionType("Expected quote to start a string")
    private val readerExpectedEndOfQuote = SimpleCommandExceptionType("Unclosed quoted string")
    private val readerInvalidEscape = DynamicCommandExceptionType { c -> "Invalid escape sequence '$c' in quoted string" }
    private val readerInvalidBool = DynamicCommandExceptionType { value -> "Invalid bool, expected true or false but found '$value'" }
    private val readerInvalidInt = DynamicCommandExceptionType { value -> "Invalid integer '$value'" }
    private val readerExpectedInt = SimpleCommandExceptionType("Expected integer")
    private val readerInvalidLong = DynamicCommandExceptionType { value -> "Invalid long '$value'" }
    private val readerExpectedLong = SimpleCommandExceptionType("Expected long")
    private val readerInvalidDouble = DynamicCommandExceptionType { value -> "Invalid double '$value'" }
    private val readerExpectedDouble = SimpleCommandExceptionType("Expected double")
    private val readerInvalidFloat = DynamicCommandExceptionType { value -> "Invalid float '$value'" }
    private val readerExpectedFloat = SimpleCommandExceptionType("Expected float")
    private val readerExpectedBool = SimpleCommandExceptionType("Expected bool")
    private val readerExpectedSymbol = DynamicCommandExceptionType { symbol -> "Expected '$symbol'" }

    private val dispatcherUnknownCommand = SimpleCommandExceptionType("Unknown command")
    private val dispatcherUnknownArgument = SimpleCommandExceptionType("Incorrect argument for command")
    private val dispatcherExpectedArgumentSeparator =
        SimpleCommandExceptionType("Expected whitespace to end one argument, but found trailing data")
    private val dispatcherParseException = DynamicCommandExceptionType { message -> "Could not parse command: $message" }

    fun doubleTooLow() = doubleTooLow
    fun doubleTooHigh() = doubleTooHigh
    fun floatTooLow() = floatTooLow
    fun floatTooHigh() = floatTooHigh
    fun integerTooLow() = integerTooLow
    fun integerTooHigh() = integerTooHigh
    fun longTooLow() = longTooLow
    fun longTooHigh() = longTooHigh
    fun literalIncorrect() = literalIncorrect
    fun readerExpectedStartOfQuote() = readerExpectedStartOfQuote
    fun readerExpectedEndOfQuote() = readerExpectedEndOfQuote
    fun readerInvalidEscape() = readerInvalidEscape
    fun readerInvalidBool() = readerInvalidBool
    fun readerInvalidInt() = readerInvalidInt
    fun readerExpectedInt() = readerExpectedInt
    fun readerInvalidLong() = readerInvalidLong
    fun readerExpectedLong() = readerExpectedLong
    fun readerInvalidDouble() = readerInvalidDouble
    fun readerExpectedDouble() = readerExpectedDouble
    fun readerInvalidFloat() = readerInvalidFloat
    fun readerExpectedFloat() = readerExpectedFloat
    fun readerExpectedBool() = readerExpectedBool
    fun readerExpectedSymbol() = readerExpectedSymbol
    fun dispatcherUnknownCommand() = dispatcherUnknownCommand
    fun dispatcherUnknownArgument() = dispatcherUnknownArgument
    fun dispatcherExpectedArgumentSeparator() = dispatcherExpectedArgumentSeparator
    fun dispatcherParseException() = dispatcherParseException
}
