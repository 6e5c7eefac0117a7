/*
 * Supplies the ArgumentType used to parse the tool argument, given the command registry access. It
 * does this by matching class_2290::class against a fixed table of KClass entries. It then casts
 * the chosen type to ArgumentType<class_2290>.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.FloatArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.LongArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import net.minecraft.class_124
import net.minecraft.class_2177
import net.minecraft.class_2178
import net.minecraft.class_2179
import net.minecraft.class_2191
import net.minecraft.class_2191.class_2192
import net.minecraft.class_2212
import net.minecraft.class_2223
import net.minecraft.class_2232
import net.minecraft.class_2247
import net.minecraft.class_2257
import net.minecraft.class_2262
import net.minecraft.class_2267
import net.minecraft.class_2287
import net.minecraft.class_2290
import net.minecraft.class_2394
import net.minecraft.class_2487
import net.minecraft.class_2520
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_5242
import net.minecraft.class_7157
import java.util.UUID

// Resolves the default argument type for the tool argument
object ToolArgumentFactory : (class_7157) -> ArgumentType<class_2290> {

    /**
     * The when subject is the constant class_2290::class, so the branches are checked from top to
     * bottom until one equals it. The branch for class_2290 is the one taken, and any earlier
     * branches are skipped.
     */
    override fun invoke(commandRegistryAccess: class_7157): ArgumentType<class_2290> {
        // The branches produce ArgumentTypes of different element types. The compiler cannot
        // verify the final cast, so the warning is suppressed. The cast is sound only for the
        // branch whose type matches class_2290.
        @Suppress("UNCHECKED_CAST")
        return when (class_2290::class) {
            // The table mixes plain Brigadier types with registry-dependent types. Only some
            // entries use commandRegistryAccess.
            Boolean::class -> BoolArgumentType.bool()
            Int::class -> IntegerArgumentType.integer()
            Long::class -> LongArgumentType.longArg()
            Float::class -> FloatArgumentType.floatArg()
            Double::class -> DoubleArgumentType.doubleArg()
            String::class -> StringArgumentType.string()
            UUID::class -> class_5242.method_27643()
            class_2267::class -> class_2262.method_9698()
            class_2247::class -> class_2257.method_9653(commandRegistryAccess)
            class_124::class -> class_2177.method_9276()
            class_2960::class -> class_2232.method_9441()
            // This is the selected result, and it is built from the registry access passed to
            // invoke.
            class_2290::class -> class_2287.method_9776(commandRegistryAccess)
            class_2487::class -> class_2179.method_9284()
            class_2520::class -> class_2212.method_9389()
            class_2394::class -> class_2223.method_9417(commandRegistryAccess)
            class_2561::class -> class_2178.method_9281(commandRegistryAccess)
            // The else branch is reached only when the subject equals none of the listed classes.
            // In that case it throws instead of returning a default type.
            class_2192::class -> class_2191.method_9329()
            else -> throw IllegalArgumentException("The specified type '${class_2290::class.qualifiedName}' does not have corresponding default argument type")
        } as ArgumentType<class_2290>
    }
}
