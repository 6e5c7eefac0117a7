package de.evdetor.veinminer.network

object NetworkManager {
    /**
     * Namespace shared by the join, key and configuration packet IDs below; both sides must use
     * the same strings.
     */
    const val PACKET_IDENTIFIER = "veinminer"

    // Join information carrying the client version
    const val PACKET_JOIN_ID = "join"

    // When the client sends an action key
    const val PACKET_KEY_PRESS_ID = "key"

    // Server configuration data
    const val PACKET_CONFIGURATION_ID = "configuration"
}
