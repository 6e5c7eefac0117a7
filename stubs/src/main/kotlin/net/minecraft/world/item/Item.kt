// Stand-in for Minecraft's Item and its properties: an item keeps its id, max damage, stack size,
// model and description key; use, tooltip and use animation are the hooks a mod overrides.
package net.minecraft.world.item

import java.util.function.Consumer
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.component.TooltipDisplay
import net.minecraft.world.level.ItemLike
import net.minecraft.world.level.Level

open class Item(properties: Properties) : ItemLike {
    val id: ResourceKey<Item>? = properties.key
    val maxDamage = properties.maxDamage
    val maxStackSize = properties.maxStackSize
    val rarity = properties.rarity
    /**
     * Without setId this stub gives a null model and the key item.unregistered, where Minecraft's
     * item constructor fails with "Item id not set".
     */
    val model: Identifier? = properties.model ?: properties.key?.location
    val descriptionId: String = properties.description
        ?: properties.key?.location?.let { "item.${it.getNamespace()}.${it.getPath()}" } ?: "item.unregistered"

    override fun asItem() = this
    fun getName(): Component = Component.translatable(descriptionId)
    fun getDefaultInstance() = ItemStack(this)
    fun method_7854() = getDefaultInstance()
    override fun toString() = BuiltInRegistries.ITEM.keyOf(this)?.toString() ?: descriptionId

    open fun getUseAnimation(stack: ItemStack) = ItemUseAnimation.NONE
    open fun appendHoverText(stack: ItemStack, context: TooltipContext, display: TooltipDisplay, builder: Consumer<Component>, flag: TooltipFlag) {}
    open fun use(level: Level, player: Player, hand: InteractionHand): InteractionResult = InteractionResult.PASS

    /**
     * Empty here; Minecraft's context also answers registries, tick rate and map data.
     */
    interface TooltipContext {
        companion object {
            @JvmField val EMPTY = object : TooltipContext {}
        }
    }

    /** Every setter changes this object and returns it. */
    class Properties {
        var key: ResourceKey<Item>? = null
        var maxDamage = 0
        var maxStackSize = 64
        var rarity = Rarity.COMMON
        var model: Identifier? = null
        var description: String? = null

        fun setId(id: ResourceKey<Item>) = apply { this.key = id }
        fun durability(maxDamage: Int) = apply { this.maxDamage = maxDamage; this.maxStackSize = 1 }
        fun rarity(rarity: Rarity) = apply { this.rarity = rarity }
        fun stacksTo(count: Int) = apply {
            require(maxDamage == 0 || count == 1) { "An item cannot have both durability and be stackable" }
            this.maxStackSize = count
        }
        fun modelId(model: Identifier) = apply { this.model = model }
        fun overrideDescription(key: String) = apply { this.description = key }
    }
}

enum class ItemUseAnimation { NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH, BUNDLE }

enum class Rarity { COMMON, UNCOMMON, RARE, EPIC }

interface TooltipFlag {
    companion object {
        @JvmField val NORMAL = object : TooltipFlag {}
    }
}
