/*
 * Converts between BlockPosition and class_2338 in both directions, passing the three coordinates
 * straight across without changing them.
 */
package de.evdetor.veinminer.config.extensions

import de.evdetor.veinminer.config.data.BlockPosition
import net.minecraft.class_2338

fun BlockPosition.toNMS(): class_2338 {
    return class_2338(x, y, z)
}

fun class_2338.toVeinminer(): BlockPosition {
    return BlockPosition(method_10263(), method_10264(), method_10260())
}
