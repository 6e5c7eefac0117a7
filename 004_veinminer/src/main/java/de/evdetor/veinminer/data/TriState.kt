package de.evdetor.veinminer.data

import kotlinx.serialization.Serializable

/**
 * Three-state value meaning "off / on / inverted".
 *
 * - [OFF] allows the action regardless of the condition
 * - [ON] allows it only when the condition holds
 * - [INVERTED] allows it only when the condition does not hold
 */
@Serializable(with = TriStateSerializer::class)
enum class TriState {
    OFF,
    ON,
    INVERTED;

    /** Whether this state permits an action requiring [condition]. */
    fun allows(condition: Boolean) = when (this) {
        OFF -> true
        ON -> condition
        INVERTED -> !condition
    }

    /**
     * The serializer writes this lowercase name, and parse matches names ignoring case, so every
     * state reads back as itself.
     */
    override fun toString() = name.lowercase()

    companion object {
        /**
         * Parses the string form of a state. Also accepts booleans:
         * "true" maps to [ON] and "false" to [OFF].
         * Returns null for an unrecognized value.
         */
        fun parse(raw: String): TriState? {
            // Boolean words are checked before names, in any case, so "TRUE" also gives ON.
            return when (raw.lowercase()) {
                "true" -> ON
                "false" -> OFF
                else -> entries.find { it.name.equals(raw, true) }
            }
        }
    }
}
