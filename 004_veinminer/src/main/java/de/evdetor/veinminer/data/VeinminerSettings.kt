package de.evdetor.veinminer.data

import kotlinx.serialization.Serializable

/**
 * The server settings kept in settings.json.
 */
@Serializable
data class VeinminerSettings(
    /** Whether the daily anonymous statistics report is sent. */
    var metrics: Boolean = true,
)
