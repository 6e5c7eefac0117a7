// Fabric's intermediary names for the Minecraft stand-ins: each is the same class as its Mojang name.
@file:Suppress("ClassName")

package net.minecraft

/**
 * A typealias exists only in Kotlin source, so no JVM class carries these names: Java code cannot
 * use them and Class.forName("net.minecraft.class_124") fails here, unlike a game run under
 * intermediary names, where each names a real class.
 */
typealias class_124 = net.minecraft.ChatFormatting
typealias class_1792 = net.minecraft.world.item.Item
typealias class_1799 = net.minecraft.world.item.ItemStack
typealias class_2168 = net.minecraft.commands.CommandSourceStack
typealias class_2177 = net.minecraft.commands.arguments.ColorArgument
typealias class_2178 = net.minecraft.commands.arguments.ComponentArgument
typealias class_2179 = net.minecraft.commands.arguments.CompoundTagArgument
typealias class_2212 = net.minecraft.commands.arguments.NbtTagArgument
typealias class_2223 = net.minecraft.commands.arguments.ParticleArgument
typealias class_2232 = net.minecraft.commands.arguments.ResourceLocationArgument
typealias class_2247 = net.minecraft.commands.arguments.blocks.BlockInput
typealias class_2248 = net.minecraft.world.level.block.Block
typealias class_2257 = net.minecraft.commands.arguments.blocks.BlockStateArgument
typealias class_2262 = net.minecraft.commands.arguments.coordinates.BlockPosArgument
typealias class_2267 = net.minecraft.commands.arguments.coordinates.Coordinates
typealias class_2287 = net.minecraft.commands.arguments.item.ItemArgument
typealias class_2290 = net.minecraft.commands.arguments.item.ItemInput
typealias class_2338 = net.minecraft.core.BlockPos
typealias class_2350 = net.minecraft.core.Direction
typealias class_2378<T> = net.minecraft.core.Registry<T>
typealias class_2394 = net.minecraft.core.particles.ParticleOptions
typealias class_2487 = net.minecraft.nbt.CompoundTag
typealias class_2520 = net.minecraft.nbt.Tag
typealias class_2561 = net.minecraft.network.chat.Component
typealias class_2680 = net.minecraft.world.level.block.state.BlockState
typealias class_2960 = net.minecraft.resources.Identifier
typealias class_3281 = net.minecraft.server.packs.repository.PackCompatibility
typealias class_3285 = net.minecraft.server.packs.repository.RepositorySource
typealias class_5242 = net.minecraft.commands.arguments.UuidArgument
typealias class_5250 = net.minecraft.network.chat.MutableComponent
typealias class_5321<T> = net.minecraft.resources.ResourceKey<T>
typealias class_5352 = net.minecraft.server.packs.repository.PackSource
typealias class_5455 = net.minecraft.core.RegistryAccess
typealias class_6862<T> = net.minecraft.tags.TagKey<T>
typealias class_6880<T> = net.minecraft.core.Holder<T>
typealias class_7157 = net.minecraft.commands.CommandBuildContext
typealias class_7699 = net.minecraft.world.flag.FeatureFlagSet
typealias class_7923 = net.minecraft.core.registries.BuiltInRegistries
typealias class_7924 = net.minecraft.core.registries.Registries
typealias class_9224 = net.minecraft.server.packs.PackLocationInfo
typealias class_9225 = net.minecraft.server.packs.PackSelectionConfig
