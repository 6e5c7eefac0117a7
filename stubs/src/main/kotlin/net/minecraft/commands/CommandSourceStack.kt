// Stand-in for Minecraft's command source: who runs a command (a player, or the server itself)
// and where its replies go; replies are printed.
package net.minecraft.commands

import net.minecraft.network.chat.Component
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerPlayer

class CommandSourceStack(private val server: MinecraftServer, private val player: ServerPlayer?, private val permissionLevel: Int) {
    fun getPlayer() = player
    fun getServer() = server
    fun hasPermission(level: Int) = permissionLevel >= level
    fun getTextName() = player?.name ?: "Server"

    fun sendSystemMessage(message: Component) {
        println("message to ${getTextName()}: ${message.getString()}" + (message.getColor()?.let { " [#%06X]".format(it) } ?: ""))
    }

    fun method_45068(message: Component) = sendSystemMessage(message)
}

/** Stand-in for the registries a command's argument types may read; the host hands one to each command callback. */
class CommandBuildContext(val registries: net.minecraft.core.RegistryAccess)
