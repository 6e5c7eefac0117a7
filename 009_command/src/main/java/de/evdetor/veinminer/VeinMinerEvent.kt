package de.evdetor.veinminer

import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * The registry ids that config entries and groups store for items and blocks.
 */
object VeinMinerEvent {
    fun key(stack: class_1799): class_2960 = class_7923.field_41178.method_10221(stack.getItem()!!)
    fun key(block: class_2248): class_2960 = class_7923.field_41175.method_10221(block)
    fun key(state: class_2680): class_2960 = key(state.getBlock())
}
