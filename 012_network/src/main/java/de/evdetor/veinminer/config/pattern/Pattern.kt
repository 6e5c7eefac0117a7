package de.evdetor.veinminer.config.pattern

import kotlinx.serialization.Serializable

/** The shape a request mines: the connected vein, or a tunnel or stairs. */
@Serializable
enum class Pattern { VEIN, TUNNEL, STAIRS }
