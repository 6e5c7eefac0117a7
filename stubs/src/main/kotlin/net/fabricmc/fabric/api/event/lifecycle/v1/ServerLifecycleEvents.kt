// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.server.MinecraftServer

/**
 * Three server lifecycle hooks, held as listener lists that the host fires.
 */
object ServerLifecycleEvents {
    @JvmField val SERVER_STARTING = Event<ServerStarting>()
    @JvmField val SERVER_STARTED = Event<ServerStarted>()
    @JvmField val SERVER_STOPPING = Event<ServerStopping>()

    fun interface ServerStarting { fun onServerStarting(server: MinecraftServer) }
    fun interface ServerStarted { fun onServerStarted(server: MinecraftServer) }
    fun interface ServerStopping { fun onServerStopping(server: MinecraftServer) }
}
