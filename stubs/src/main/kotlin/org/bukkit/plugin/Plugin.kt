// Stand-in for Bukkit's Plugin: the type the scheduler takes as a task's owner.
package org.bukkit.plugin

interface Plugin
