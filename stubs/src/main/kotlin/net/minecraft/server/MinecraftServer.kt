// Stand-in for Minecraft's server: its registries and whether it is a dedicated server.
package net.minecraft.server

import net.minecraft.core.RegistryAccess

open class MinecraftServer(private val dedicated: Boolean) {
    private val registries = RegistryAccess.builtIn()

    fun registryAccess() = registries
    fun method_30611() = registries
    fun isDedicatedServer() = dedicated
}
