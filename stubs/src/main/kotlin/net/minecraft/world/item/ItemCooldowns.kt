// Stand-in for Minecraft's ItemCooldowns: an item is on cooldown until the host's tick count
// reaches the end set for it.
package net.minecraft.world.item

import java.util.function.LongSupplier

class ItemCooldowns(private val ticks: LongSupplier) {
    private val ends = HashMap<Item, Long>()

    fun addCooldown(stack: ItemStack, ticks: Int) {
        ends[stack.getItem() ?: return] = this.ticks.asLong + ticks
        println("cooldown: ${stack.getItem()} for $ticks ticks")
    }

    fun isOnCooldown(stack: ItemStack) = (ends[stack.getItem()] ?: Long.MIN_VALUE) > ticks.asLong
}
