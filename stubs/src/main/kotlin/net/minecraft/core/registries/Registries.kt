// Stand-in for Minecraft's registry keys and built-in registries.
package net.minecraft.core.registries

import net.minecraft.core.DefaultedRegistry
import net.minecraft.core.Registry
import net.minecraft.core.particles.ParticleType
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.sounds.SoundEvent
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.item.crafting.RecipeSerializer
import net.minecraft.world.level.block.Block

object Registries {
    @JvmField val ITEM: ResourceKey<Registry<Item>> = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("item"))
    @JvmField val BLOCK: ResourceKey<Registry<Block>> = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("block"))
    @JvmField val RECIPE_SERIALIZER: ResourceKey<Registry<RecipeSerializer<*>>> = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("recipe_serializer"))
    @JvmField val PARTICLE_TYPE: ResourceKey<Registry<ParticleType<*>>> = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("particle_type"))
    @JvmField val SOUND_EVENT: ResourceKey<Registry<SoundEvent>> = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("sound_event"))
    @JvmField val CREATIVE_MODE_TAB: ResourceKey<Registry<CreativeModeTab>> = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("creative_mode_tab"))
    @JvmField val field_41197 = ITEM
    @JvmField val field_41254 = BLOCK
}

object BuiltInRegistries {
    @JvmField val ITEM = DefaultedRegistry(Registries.ITEM)
    @JvmField val BLOCK = DefaultedRegistry(Registries.BLOCK)
    @JvmField val RECIPE_SERIALIZER = Registry(Registries.RECIPE_SERIALIZER)
    @JvmField val PARTICLE_TYPE = Registry(Registries.PARTICLE_TYPE)
    @JvmField val SOUND_EVENT = Registry(Registries.SOUND_EVENT)
    @JvmField val CREATIVE_MODE_TAB = Registry(Registries.CREATIVE_MODE_TAB)
    @JvmField val field_41175 = BLOCK
    @JvmField val field_41178 = ITEM

    /**
     * Holds only these six registries, so RegistryAccess.builtIn finds no others, while
     * Minecraft's built-in registries are far more numerous.
     */
    @JvmStatic
    fun all(): List<Registry<*>> = listOf(ITEM, BLOCK, RECIPE_SERIALIZER, PARTICLE_TYPE, SOUND_EVENT, CREATIVE_MODE_TAB)
}
