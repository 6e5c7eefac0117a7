// Stand-in for Silk's mapping from a Kotlin type to its Brigadier argument type.
package net.silkmc.silk.commands.internal

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import net.minecraft.commands.CommandBuildContext

object ArgumentTypeUtils {
    /**
     * Only four types map here and the context is unused; Silk also maps Long, Float and Minecraft
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> fromReifiedType(context: CommandBuildContext): ArgumentType<T> = when (T::class) {
        Boolean::class -> BoolArgumentType.bool()
        Int::class -> IntegerArgumentType.integer()
        Double::class -> DoubleArgumentType.doubleArg()
        String::class -> StringArgumentType.string()
        else -> throw IllegalArgumentException("The specified type '${T::class.qualifiedName}' does not have corresponding default argument type")
    } as ArgumentType<T>
}
