package de.evdetor.veinminer.command

import de.evdetor.veinminer.event.EventState
import org.slf4j.Logger

/**
 * What Veinminer needs to know about the platform it runs on.
 */
class VeinminerHost(val logger: Logger, val versionMinecraft: String, val versionVeinminer: String) {
    val enchantmentActive: Boolean get() = EventState.enchantmentActive
}

/** The host the start created. */
object ActiveHost {
    lateinit var host: VeinminerHost
}
