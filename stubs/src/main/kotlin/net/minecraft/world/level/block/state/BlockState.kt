// Stand-in for Minecraft's BlockState: the state of one block, with no properties.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.block.Block

class BlockState(private val block: Block) {
    fun getBlock() = block
}
