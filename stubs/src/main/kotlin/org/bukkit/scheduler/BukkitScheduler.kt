// Stand-in for Bukkit's BukkitScheduler: runs a task a number of server ticks from now.
package org.bukkit.scheduler

import org.bukkit.plugin.Plugin

interface BukkitScheduler {
    fun runTaskLater(plugin: Plugin, task: Runnable, delay: Long)
}
