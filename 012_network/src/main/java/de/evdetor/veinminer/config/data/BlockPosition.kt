package de.evdetor.veinminer.config.data

import kotlinx.serialization.Serializable

/** A block's position in the world. */
@Serializable
data class BlockPosition(val x: Int, val y: Int, val z: Int)
