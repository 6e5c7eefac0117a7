package de.evdetor.veinminer.pattern

/** The face of the block that was hit. */
enum class Surface { DOWN, UP, NORTH, SOUTH, WEST, EAST }
