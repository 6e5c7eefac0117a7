/*
 * A Bukkit plugin that, one tick after enabling, writes each zip resource named in packs into the
 * first loaded world's datapacks folder and then reloads server data. The onEnable method only
 * schedules the copyPacks lambda, which reads the packs set.
 */
package de.evdetor.datapackloader

import java.io.File
import java.util.logging.Logger
import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

class DataPackLoader : JavaPlugin() {
    private val logger = Logger.getLogger("MDataPackLoader")

    /**
     * Each name maps to both the resource path and the output file, so "Veinminer" becomes
     * /datapacks/Veinminer.zip and Veinminer.zip.
     */
    private val packs = setOf("Veinminer")

    // Copies the bundled data packs into the main world's datapacks folder and reloads server data
    private val copyPacks = {
        val mainWorld = Bukkit.getWorlds().firstOrNull()
        if (mainWorld == null) {
            logger.warning("Failed to resolve main world! Data pack will not load automatically!")
        } else {
            val folder = File(mainWorld.worldFolder, "datapacks")
            if (!folder.exists()) folder.mkdir()
            folder.let {
                packs.forEach {
                    val stream = javaClass.getResourceAsStream("/datapacks/$it.zip")
                    if (stream == null) {
                        logger.warning("Failed to load data pack $it!")
                    } else {
                        val file = File(folder, "$it.zip")
                        // Overwrites any existing file of that name on every enable.
                        file.writeBytes(stream.readAllBytes())
                    }
                }
            }
            // Runs even when some packs were missing, so any packs that were written still load.
            Bukkit.reloadData()
        }
        Unit
    }

    override fun onEnable() {
        // The delay is 1 server tick, so the copy runs after enable returns.
        Bukkit.getScheduler().runTaskLater(this, copyPacks, 1)
    }

}
