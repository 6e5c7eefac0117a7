// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

/** An integer between [minimum] and [maximum] (both included). */
class IntegerArgumentType private constructor(val minimum: Int, val maximum: Int) : ArgumentType<Int> {
    override fun parse(reader: StringReader): Int {
        val start = reader.cursor
        val result = reader.readInt()
        if (result < minimum) {
            reader.cursor = start
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.integerTooLow().createWithContext(reader, result, minimum)
        }
        if (result > maximum) {
            reader.cursor = start
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.integerTooHigh().createWithContext(reader, result, maximum)
        }
        return result
    }

    override fun toString(): String = "integer($minimum, $maximum)"

    companion object {
        @JvmStatic
        @JvmOverloads
        fun integer(min: Int = Int.MIN_VALUE, max: Int = Int.MAX_VALUE): IntegerArgumentType = IntegerArgumentType(min, max)

        @JvmStatic
        fun getInteger(context: CommandContext<*>, name: String): Int =
            context.getArgument(name, Int::class.javaObjectType)
    }
}
