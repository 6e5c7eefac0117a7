/*
 * Sets up the mod once at load and again when the server starts. onInitialize first fills the
 * lateinit holders ActiveHost and ActiveConfig, loads the config and registers the payload
 * channels and the /veinminer command. On server start it publishes the server, parses the group
 * lists, marks the enchantment active and adds the pack source. Once the server has started,
 * metrics begin. The holders must be filled before any command runs, because the executors read
 * them and a lateinit read before assignment throws.
 */
package de.evdetor.veinminer

import de.evdetor.veinminer.command.ActiveHost
import de.evdetor.veinminer.command.VeinminerCommand
import de.evdetor.veinminer.command.VeinminerHost
import de.evdetor.veinminer.config.ConfigManager
import de.evdetor.veinminer.config.EnchantmentPackSource
import de.evdetor.veinminer.event.EventState
import de.evdetor.veinminer.network.NetworkManager
import de.evdetor.veinminer.network.PacketCodec
import de.evdetor.veinminer.network.PacketCodecs
import de.evdetor.veinminer.utils.ServerMetrics
import de.evdetor.veinminer.utils.mcServer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.network.codec.StreamCodec
import net.minecraft.resources.Identifier
import net.silkmc.silk.core.Silk
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Fabric entry point: loads the config, registers /veinminer and hands the server on when it starts.
 */
object Veinminer : ModInitializer {
    /**
     * This logger is also handed to VeinminerHost, so both share one logger.
     */
    val LOGGER: Logger = LoggerFactory.getLogger("Veinminer")

    /** Whether veinmining is on; /veinminer toggle flips it. */
    @Volatile
    var active = true

    override fun onInitialize() {
        val loader = FabricLoader.getInstance()
        // A mod that is not loaded reports "unknown" instead of failing.
        fun version(id: String) = loader.getModContainer(id).map { it.getMetadata().getVersion().getFriendlyString() }.orElse("unknown")
        // VeinminerHost reads EventState.enchantmentActive on each access, so the host sees the
        // flag set later at server start.
        ActiveHost.host = VeinminerHost(LOGGER, version("minecraft"), version("veinminer"))
        // The setting handlers call ActiveConfig.bridge.save(), so this must be assigned before
        // any setting command runs.
        ActiveConfig.bridge = ConfigManager
        // No server yet, so the group lists are checked when it starts.
        ConfigManager.reload(false)
        // The payload channels, under NetworkManager's ids.
        fun <T> channel(path: String, codec: PacketCodec<T>) = PayloadTypeRegistry.register(
            Identifier.fromNamespaceAndPath(NetworkManager.PACKET_IDENTIFIER, path), StreamCodec.of(codec::write, codec::read))
        // All three channels share the PACKET_IDENTIFIER namespace and differ only in path. Each
        // codec's write and read become the stream codec.
        channel(NetworkManager.PACKET_JOIN_ID, PacketCodecs.JOIN)
        channel(NetworkManager.PACKET_KEY_PRESS_ID, PacketCodecs.KEY)
        channel(NetworkManager.PACKET_CONFIGURATION_ID, PacketCodecs.CONFIGURATION)
        // The command tree is built with the registration context, which the block and tool
        // arguments need.
        CommandRegistrationCallback.EVENT.register { dispatcher, context, _ -> VeinminerCommand.register(dispatcher, context) }
        // The server references are set before the groups are parsed. Each stored group is then
        // parsed again now that a server exists.
        ServerLifecycleEvents.SERVER_STARTING.register { server ->
            Silk.server = server
            mcServer = server
            ConfigManager.groupsRaw.forEach(ConfigManager::parse)
            // The flag is volatile, so other threads that read it through VeinminerHost see the
            // change.
            EventState.enchantmentActive = true
            // The generated enchantment pack becomes available to the server's pack repository.
            server.getPackRepository().addSource(EnchantmentPackSource)
        }
        // The enchantment pack's version is the data-pack format it is written in.
        ServerLifecycleEvents.SERVER_STARTED.register { server ->
            ServerMetrics.start(ConfigManager, "fabric", !server.isDedicatedServer()) { EnchantmentPack.PACK_FORMAT.toString() }
        }
    }
}
