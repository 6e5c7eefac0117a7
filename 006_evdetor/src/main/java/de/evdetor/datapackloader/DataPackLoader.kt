package de.evdetor.datapackloader

import java.io.File
import java.util.logging.Logger
import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

class DataPackLoader : JavaPlugin() {
    private val logger = Logger.getLogger("MDataPackLoader")

    private val packs = setOf("Veinminer")

    // Copies the bundled data packs into the main world's datapacks folder and reloads server data
    private val consumer = {
        val worlds = Bukkit.getWorlds()
        val mainWorld = worlds.firstOrNull()
        if (mainWorld == null) {
            logger.warning("Failed to resolve main world! Data pack will not load automatically!")
        } else {
            val packs = File(mainWorld.worldFolder, "datapacks")
            if (!packs.exists()) packs.mkdir()
            packs.let {
                this.packs.forEach {
                    // Each name maps to a bundled resource "/datapacks/<name>.zip"; a missing one
                    // is logged and skipped without stopping the others.
                    val stream = javaClass.getResourceAsStream("/datapacks/$it.zip")
                    if (stream == null) {
                        logger.warning("Failed to load data pack $it!")
                    } else {
                        val file = File(packs, "$it.zip")
                        // Overwrites any existing zip of the same name on every start.
                        file.writeBytes(stream.readAllBytes())
                    }
                }
            }
            // Without the reload, copied packs take effect only after the next restart.
            Bukkit.reloadData()
        }
        Unit
    }

    override fun onEnable() {
        // Runs one tick after enable, so the worlds are loaded by then; earlier, getWorlds can
        // still be empty and nothing would be copied.
        Bukkit.getScheduler().runTaskLater(this, consumer, 1)
    }

}
