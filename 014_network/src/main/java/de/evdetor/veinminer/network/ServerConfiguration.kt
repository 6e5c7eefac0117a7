package de.evdetor.veinminer.network

import de.evdetor.veinminer.data.VeinminerSettings
import kotlinx.serialization.Serializable

/** What the server sends a client: its settings. */
@Serializable
data class ServerConfiguration(val settings: VeinminerSettings)
