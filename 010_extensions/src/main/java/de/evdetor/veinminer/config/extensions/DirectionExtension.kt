/*
 * Maps the six class_2350 constants to Surface values and back, pairing each with exactly one
 * partner, so converting one way and then the other returns the starting value.
 */
package de.evdetor.veinminer.config.extensions

import de.evdetor.veinminer.config.pattern.Surface
import net.minecraft.class_2350

fun class_2350.toVeinminer(): Surface {
    // With no else branch, this when must list every class_2350 constant to compile, so a new
    // constant needs a branch here and in toNMS.
    return when (this) {
        class_2350.field_11033 -> Surface.DOWN
        class_2350.field_11036 -> Surface.UP
        class_2350.field_11043 -> Surface.NORTH
        class_2350.field_11035 -> Surface.SOUTH
        class_2350.field_11039 -> Surface.WEST
        class_2350.field_11034 -> Surface.EAST
    }
}

fun Surface.toNMS(): class_2350 {
    return when (this) {
        Surface.DOWN -> class_2350.field_11033
        Surface.UP -> class_2350.field_11036
        Surface.NORTH -> class_2350.field_11043
        Surface.SOUTH -> class_2350.field_11035
        Surface.WEST -> class_2350.field_11039
        Surface.EAST -> class_2350.field_11034
    }
}
