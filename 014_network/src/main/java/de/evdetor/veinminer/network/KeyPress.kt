/*
 * Carries whether the action key is pressed, plus the chosen shape, depth limit and surface.
 */
package de.evdetor.veinminer.network

import de.evdetor.veinminer.pattern.Shape
import de.evdetor.veinminer.pattern.Surface
import kotlinx.serialization.Serializable

@Serializable
data class KeyPress(
    val pressed: Boolean,
    val shape: Shape,
    val maxDepth: Int = UNLIMITED_DEPTH,
    val surface: Surface = Surface.UP,
) {
    companion object {
        /**
         * Default depth is Int.MAX_VALUE, the largest Int.
         */
        const val UNLIMITED_DEPTH = Int.MAX_VALUE
    }
}
