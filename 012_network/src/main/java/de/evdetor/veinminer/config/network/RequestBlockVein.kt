/*
 * Serializable request bundling a block position with a Surface and Pattern; each field type needs
 * its own serializer.
 */
package de.evdetor.veinminer.config.network

import de.evdetor.veinminer.config.data.BlockPosition
import de.evdetor.veinminer.config.pattern.Pattern
import de.evdetor.veinminer.config.pattern.Surface
import kotlinx.serialization.Serializable

@Serializable
data class RequestBlockVein(
    val blockPosition: BlockPosition,
    val surface: Surface,
    val pattern: Pattern
)
