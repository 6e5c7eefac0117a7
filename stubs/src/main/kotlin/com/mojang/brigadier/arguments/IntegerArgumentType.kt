// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

/** An integer between [minimum] and [maximum] (both included). */
class IntegerArgumentType private constructor(val minimum: Int, val maximum: Int) : ArgumentType<Int> {
    override fun parse(reader: StringReader): Int = reader.readBounded(
        StringReader::readInt, minimum, maximum,
        CommandSyntaxException.BUILT_IN_EXCEPTIONS.integerTooLow(), CommandSyntaxException.BUILT_IN_EXCEPTIONS.integerTooHigh(),
    )

    /**
     * Always prints both bounds; Brigadier's leaves out default bounds, giving integer() or
     * integer(min).
     */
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
