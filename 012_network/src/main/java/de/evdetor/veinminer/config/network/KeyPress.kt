/*
 * Serializable payload holding one flag: whether the key is pressed.
 */
package de.evdetor.veinminer.config.network

import kotlinx.serialization.Serializable

@Serializable
data class KeyPress(
    val pressed: Boolean
)
