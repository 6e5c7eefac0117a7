// Stand-in for Silk's holder of the running server; null while no server runs.
package net.silkmc.silk.core

import net.minecraft.server.MinecraftServer

object Silk {
    var server: MinecraftServer? = null
}
