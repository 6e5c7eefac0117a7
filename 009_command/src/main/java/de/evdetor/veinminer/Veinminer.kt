package de.evdetor.veinminer

import de.evdetor.veinminer.command.ActiveHost
import de.evdetor.veinminer.command.VeinminerCommand
import de.evdetor.veinminer.command.VeinminerHost
import de.evdetor.veinminer.config.ConfigManager
import de.evdetor.veinminer.utils.ServerMetrics
import de.evdetor.veinminer.utils.mcServer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.loader.api.FabricLoader
import net.silkmc.silk.core.Silk
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Fabric entry point: loads the config, registers /veinminer and hands the server on when it starts.
 */
object Veinminer : ModInitializer {
    val LOGGER: Logger = LoggerFactory.getLogger("Veinminer")

    /** Whether veinmining is on; /veinminer toggle flips it. */
    @Volatile
    var active = true

    override fun onInitialize() {
        val loader = FabricLoader.getInstance()
        fun version(id: String) = loader.getModContainer(id).map { it.getMetadata().getVersion().getFriendlyString() }.orElse("unknown")
        ActiveHost.host = VeinminerHost(LOGGER, version("minecraft"), version("veinminer"))
        ActiveConfig.bridge = ConfigManager
        // No server yet, so the group lists are checked when it starts.
        ConfigManager.reload(false)
        CommandRegistrationCallback.EVENT.register { dispatcher, context, _ -> VeinminerCommand.register(dispatcher, context) }
        ServerLifecycleEvents.SERVER_STARTING.register { server ->
            Silk.server = server
            mcServer = server
            ConfigManager.reload()
        }
        // No enchantment pack version exists yet; null leaves it out of the report.
        ServerLifecycleEvents.SERVER_STARTED.register { server ->
            ServerMetrics.start(ConfigManager, "fabric", !server.isDedicatedServer()) { null }
        }
    }
}
