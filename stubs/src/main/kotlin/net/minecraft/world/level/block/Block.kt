// Stand-in for Minecraft's Block; the host creates the vanilla blocks from the data it ships.
package net.minecraft.world.level.block

import net.minecraft.world.level.block.state.BlockState

open class Block {
    private val defaultState = BlockState(this)
    fun defaultBlockState() = defaultState
}
