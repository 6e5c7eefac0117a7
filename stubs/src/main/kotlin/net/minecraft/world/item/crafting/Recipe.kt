// Stand-in for Minecraft's crafting recipes, their input grid and their serializers.
package net.minecraft.world.item.crafting

import com.mojang.serialization.MapCodec
import net.minecraft.network.RegistryFriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

interface RecipeInput {
    fun getItem(index: Int): ItemStack
    fun size(): Int
}

interface Recipe<I : RecipeInput> {
    fun matches(input: I, level: Level): Boolean
    fun assemble(input: I): ItemStack
    fun getSerializer(): RecipeSerializer<out Recipe<I>>
}

interface CraftingRecipe : Recipe<CraftingInput>

/** A crafting recipe whose rules are code, not data. */
abstract class CustomRecipe : CraftingRecipe {
    abstract override fun getSerializer(): RecipeSerializer<out CustomRecipe>
}

/** The items of a crafting grid, row by row; empty slots hold ItemStack.EMPTY. */
class CraftingInput private constructor(val width: Int, val height: Int, private val items: List<ItemStack>) : RecipeInput {
    override fun getItem(index: Int) = items[index]
    override fun size() = items.size

    companion object {
        @JvmStatic
        fun of(width: Int, height: Int, items: List<ItemStack>): CraftingInput {
            require(items.size == width * height) { "${items.size} items for a $width x $height grid" }
            return CraftingInput(width, height, items)
        }
    }
}

class RecipeSerializer<T : Recipe<*>>(val codec: MapCodec<T>, val streamCodec: StreamCodec<RegistryFriendlyByteBuf, T>)
