// Stand-in for Minecraft's item argument: reads a registered item id.
package net.minecraft.commands.arguments.item

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.arguments.readRegistered
import net.minecraft.core.registries.Registries
import net.minecraft.world.item.Item

class ItemInput(private val item: Item) {
    fun getItem() = item
    fun method_9785() = item
}

class ItemArgument private constructor(private val context: CommandBuildContext) : ArgumentType<ItemInput> {
    /**
     * Reads only an item id; Minecraft's version also reads item components in brackets.
     */
    override fun parse(reader: StringReader) = ItemInput(reader.readRegistered(context.registries.lookupOrThrow(Registries.ITEM), "item"))

    companion object {
        @JvmStatic fun item(context: CommandBuildContext) = ItemArgument(context)
        @JvmStatic fun method_9776(context: CommandBuildContext) = item(context)
    }
}
