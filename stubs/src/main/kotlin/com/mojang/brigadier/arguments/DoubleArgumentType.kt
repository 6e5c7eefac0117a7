// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

/** A double between [minimum] and [maximum] (both included). */
class DoubleArgumentType private constructor(val minimum: Double, val maximum: Double) : ArgumentType<Double> {
    override fun parse(reader: StringReader): Double {
        val start = reader.cursor
        val result = reader.readDouble()
        if (result < minimum) {
            reader.cursor = start
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooLow().createWithContext(reader, result, minimum)
        }
        if (result > maximum) {
            reader.cursor = start
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooHigh().createWithContext(reader, result, maximum)
        }
        return result
    }

    override fun toString(): String = "doubleArg($minimum, $maximum)"

    companion object {
        @JvmStatic
        @JvmOverloads
        fun doubleArg(min: Double = -Double.MAX_VALUE, max: Double = Double.MAX_VALUE): DoubleArgumentType = DoubleArgumentType(min, max)

        @JvmStatic
        fun getDouble(context: CommandContext<*>, name: String): Double =
            context.getArgument(name, Double::class.javaObjectType)
    }
}
