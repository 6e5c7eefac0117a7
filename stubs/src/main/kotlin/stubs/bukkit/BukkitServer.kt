// Stand-in Bukkit server: loads the plugins named by plugin.yml files on the class path, enables
// them, and runs their scheduled tasks tick by tick until none is pending. Its one world is the
// folder given as the first argument; with no argument there is no world.
package stubs.bukkit

import java.io.File
import java.io.PrintStream
import org.bukkit.Bukkit
import org.bukkit.Server
import org.bukkit.World
import org.bukkit.plugin.Plugin
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitScheduler

class BukkitServer(worldFolder: File?, private val out: PrintStream = System.out) : Server, BukkitScheduler {
    private class FolderWorld(override val worldFolder: File) : World

    private class Task(val plugin: Plugin, val task: Runnable, val dueTick: Long)

    private val worlds: List<World> = listOfNotNull(worldFolder?.let { FolderWorld(it) })
    private val tasks = mutableListOf<Task>()
    private val names = mutableMapOf<Plugin, String>()
    private var tick = 0L

    /** Number of reloadData calls so far. */
    var reloads = 0
        private set

    override fun getWorlds(): List<World> = worlds

    override fun getScheduler(): BukkitScheduler = this

    override fun reloadData() {
        reloads++
        say("reloadData")
    }

    override fun runTaskLater(plugin: Plugin, task: Runnable, delay: Long) {
        tasks += Task(plugin, task, tick + maxOf(delay, 1))
        say("${names[plugin] ?: plugin} scheduled a task for tick ${tick + maxOf(delay, 1)}")
    }

    /** Starts the server: loads and enables the plugins, then runs ticks until no task is pending. */
    fun start() {
        Bukkit.setServer(this)
        val world = worlds.firstOrNull()
        if (world == null) {
            say("no world")
        } else {
            world.worldFolder.mkdirs()
            say("world folder ${world.worldFolder.absolutePath}")
        }
        val loader = Thread.currentThread().contextClassLoader
        val descriptions = loader.getResources("plugin.yml").toList()
        if (descriptions.isEmpty()) say("no plugin.yml on the class path")
        for (url in descriptions) {
            val yml = url.readText().lines()
                .mapNotNull { line -> line.split(":", limit = 2).takeIf { it.size == 2 } }
                .associate { (key, value) -> key.trim() to value.trim().trim('\'', '"') }
            val name = yml["name"] ?: url.toString()
            val main = yml["main"] ?: run { say("$name: plugin.yml names no main class"); continue }
            say("loading $name ${yml["version"] ?: ""} (main $main)")
            val plugin = Class.forName(main, true, loader).getDeclaredConstructor().newInstance() as JavaPlugin
            names[plugin] = name
            plugin.onEnable()
            say("enabled $name")
        }
        while (tasks.isNotEmpty() && tick < MAX_TICKS) {
            tick++
            val due = tasks.filter { it.dueTick <= tick }
            tasks -= due.toSet()
            say("tick $tick: ${due.size} task(s) due")
            for (task in due) {
                say("running a task of ${names[task.plugin] ?: task.plugin}")
                try {
                    task.task.run()
                } catch (e: Exception) {
                    say("task of ${names[task.plugin] ?: task.plugin} failed: $e")
                }
            }
        }
        say("stopped after $tick tick(s), ${tasks.size} task(s) pending")
    }

    private fun say(message: String) = out.println("[bukkit] $message")

    companion object {
        /** Ticks run at most before the server stops with tasks still pending. */
        const val MAX_TICKS = 200L

        /** Argument: the world folder (optional; without it the server has no world). */
        @JvmStatic
        fun main(args: Array<String>) {
            if (System.getProperty("java.util.logging.SimpleFormatter.format") == null) {
                System.setProperty("java.util.logging.SimpleFormatter.format", "[%4\$s] %3\$s: %5\$s%6\$s%n")
            }
            BukkitServer(args.firstOrNull()?.let(::File)).start()
        }
    }
}
