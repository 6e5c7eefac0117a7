package de.evdetor.veinminer.config.pattern

/** The face of the block that was hit, one for each of Minecraft's directions. */
enum class Surface { DOWN, UP, NORTH, SOUTH, WEST, EAST }
