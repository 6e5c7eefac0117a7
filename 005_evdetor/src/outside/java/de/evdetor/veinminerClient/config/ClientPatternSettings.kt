/*
 * Holds client pattern preferences as one serializable value: the pattern list, scroll and hint
 * flags, a selected pattern and depth, and name and icon maps.
 */
package de.evdetor.veinminerClient.config

import de.evdetor.veinminer.pattern.DefaultPatterns
import de.evdetor.veinminer.pattern.PatternConfig
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding can fill in absent fields; selectedDepth starts at
 * Int.MAX_VALUE and selectedPatternId at null.
 */
@Serializable
data class ClientPatternSettings(
    val patterns: List<PatternConfig> = DefaultPatterns.all(),
    var invertedScroll: Boolean = false,
    var lockPatternScroll: Boolean = false,
    var showShortcutHint: Boolean = true,
    var selectedPatternId: String? = null,
    var selectedDepth: Int = Int.MAX_VALUE,
    val names: MutableMap<String, String> = mutableMapOf(),
    val icons: MutableMap<String, String> = mutableMapOf(),
)
