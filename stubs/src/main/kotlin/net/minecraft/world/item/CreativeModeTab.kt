// Stand-in for Minecraft's creative tabs: a title, an icon and the items the tab lists.
package net.minecraft.world.item

import java.util.function.Supplier
import net.minecraft.network.chat.Component
import net.minecraft.world.level.ItemLike

class CreativeModeTab private constructor(val title: Component, private val icon: Supplier<ItemStack>, private val generator: DisplayItemsGenerator) {
    fun getIconItem(): ItemStack = icon.get()

    /** The items the tab shows, in the order its generator gives them. */
    fun getDisplayItems(): List<ItemStack> {
        val items = mutableListOf<ItemStack>()
        generator.accept(ItemDisplayParameters(), Output { items += ItemStack(it) })
        return items
    }

    class ItemDisplayParameters

    fun interface Output {
        fun accept(item: ItemLike)
    }

    fun interface DisplayItemsGenerator {
        fun accept(parameters: ItemDisplayParameters, output: Output)
    }

    class Builder {
        private var title: Component = Component.empty()
        private var icon = Supplier { ItemStack.EMPTY }
        private var generator = DisplayItemsGenerator { _, _ -> }

        fun title(title: Component) = apply { this.title = title }
        fun icon(icon: Supplier<ItemStack>) = apply { this.icon = icon }
        fun displayItems(generator: DisplayItemsGenerator) = apply { this.generator = generator }
        fun build() = CreativeModeTab(title, icon, generator)
    }
}
