// Stand-in for Minecraft's item argument: reads a registered item id.
package net.minecraft.commands.arguments.item

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.exceptions.CommandSyntaxException
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.arguments.ResourceLocationArgument
import net.minecraft.core.registries.Registries
import net.minecraft.world.item.Item

class ItemInput(private val item: Item) {
    fun getItem() = item
    fun method_9785() = item
}

class ItemArgument private constructor(private val context: CommandBuildContext) : ArgumentType<ItemInput> {
    override fun parse(reader: StringReader): ItemInput {
        val start = reader.cursor
        val id = ResourceLocationArgument.id().parse(reader)
        val item = context.registries.lookupOrThrow(Registries.ITEM).getValue(id)
            ?: throw CommandSyntaxException("Unknown item '$id'", reader.string, start)
        return ItemInput(item)
    }

    companion object {
        @JvmStatic fun item(context: CommandBuildContext) = ItemArgument(context)
        @JvmStatic fun method_9776(context: CommandBuildContext) = item(context)
    }
}
