package de.evdetor.veinminer.config.utils

import kotlinx.serialization.json.Json

/** The config files' JSON format, the same as the rest of Veinminer's. */
val json: Json = de.evdetor.veinminer.utils.json
