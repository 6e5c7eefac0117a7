// Stand-in for Minecraft's server: its registries, its data pack repository and whether it is a
// dedicated server.
package net.minecraft.server

import net.minecraft.core.RegistryAccess
import net.minecraft.server.packs.repository.PackRepository

open class MinecraftServer(private val dedicated: Boolean) {
    private val registries = RegistryAccess.builtIn()
    private val packRepository = PackRepository()

    fun registryAccess() = registries
    fun method_30611() = registries
    fun isDedicatedServer() = dedicated
    fun getPackRepository() = packRepository
}
