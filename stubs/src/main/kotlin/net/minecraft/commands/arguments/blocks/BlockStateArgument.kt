// Stand-in for Minecraft's block argument: reads a registered block id.
package net.minecraft.commands.arguments.blocks

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.arguments.readRegistered
import net.minecraft.core.registries.Registries
import net.minecraft.world.level.block.state.BlockState

class BlockInput(private val state: BlockState) {
    fun getState() = state
    fun method_9494() = state
}

class BlockStateArgument private constructor(private val context: CommandBuildContext) : ArgumentType<BlockInput> {
    /**
     * Reads only a block id and gives its default state; Minecraft's version also reads
     * [properties] and {nbt}.
     */
    override fun parse(reader: StringReader) =
        BlockInput(reader.readRegistered(context.registries.lookupOrThrow(Registries.BLOCK), "block type").defaultBlockState())

    companion object {
        @JvmStatic fun block(context: CommandBuildContext) = BlockStateArgument(context)
        @JvmStatic fun method_9653(context: CommandBuildContext) = block(context)
    }
}
