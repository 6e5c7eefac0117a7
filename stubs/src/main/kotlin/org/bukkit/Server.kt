// Stand-in for Bukkit's Server: the object behind the static calls on Bukkit.
package org.bukkit

import org.bukkit.scheduler.BukkitScheduler

interface Server {
    fun getWorlds(): List<World>
    fun getScheduler(): BukkitScheduler
    fun reloadData()
}
