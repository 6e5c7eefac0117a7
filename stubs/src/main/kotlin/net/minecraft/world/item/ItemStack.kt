// Stand-in for Minecraft's ItemStack: an item, a count and the stack's data (damage included).
package net.minecraft.world.item

import java.util.function.Consumer
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.ItemLike

class ItemStack @JvmOverloads constructor(item: ItemLike?, private var count: Int = 1) {
    private val item: Item? = item?.asItem()
    /** The stack's data components; the damage is one of them. */
    val components = LinkedHashMap<String, Any>()

    fun isEmpty() = item == null || count <= 0
    fun getItem(): Item? = if (isEmpty()) null else item
    fun getCount() = if (isEmpty()) 0 else count
    fun shrink(amount: Int) { count -= amount }
    fun getMaxDamage() = item?.maxDamage ?: 0
    fun isDamageableItem() = getMaxDamage() > 0
    fun getDamageValue() = components["damage"] as Int? ?: 0
    fun setDamageValue(damage: Int) { components["damage"] = damage.coerceIn(0, getMaxDamage()) }

    /** A stack of another item that keeps this stack's data. */
    fun transmuteCopy(item: ItemLike, count: Int): ItemStack {
        if (isEmpty()) return EMPTY
        return ItemStack(item, count).also { it.components.putAll(components) }
    }

    /** Wears the stack; a player with infinite materials causes no wear; a worn-out stack breaks. */
    fun hurtAndBreak(amount: Int, level: ServerLevel, player: ServerPlayer?, onBreak: Consumer<Item>) {
        if (!isDamageableItem() || player?.getAbilities()?.instabuild == true) return
        val damage = getDamageValue() + amount
        setDamageValue(damage)
        if (damage >= getMaxDamage()) {
            val broken = item!!
            shrink(1)
            onBreak.accept(broken)
        }
    }

    override fun toString() = if (isEmpty()) "empty" else "$count $item"

    companion object {
        @JvmField val EMPTY = ItemStack(null, 0)
    }
}
