package de.evdetor.veinminer.utils

import kotlinx.serialization.json.Json
import net.minecraft.server.MinecraftServer

/**
 * The JSON format of the config files, the statistics state and the network payloads: defaults are
 * written out, and keys this version does not know are ignored.
 */
val json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    prettyPrint = true
}

/** The running server; null before it starts. */
var mcServer: MinecraftServer? = null
