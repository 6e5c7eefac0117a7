// Stand-in for Bukkit's Bukkit: static calls handed to the running server.
package org.bukkit

import org.bukkit.scheduler.BukkitScheduler

object Bukkit {
    private var server: Server? = null

    @JvmStatic
    fun getServer(): Server = server ?: error("No server is running")

    /** Set by the server as it starts. */
    @JvmStatic
    fun setServer(server: Server) {
        this.server = server
    }

    @JvmStatic
    fun getWorlds(): List<World> = getServer().getWorlds()

    @JvmStatic
    fun getScheduler(): BukkitScheduler = getServer().getScheduler()

    @JvmStatic
    fun reloadData() = getServer().reloadData()
}
