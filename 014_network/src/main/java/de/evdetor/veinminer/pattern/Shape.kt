package de.evdetor.veinminer.pattern

/** The shape a key press mines: the connected vein, or a tunnel or stairs of a set size. */
enum class Shape { VEIN, TUNNEL, STAIRS }
