package de.evdetor.veinminer

import de.evdetor.veinminer.config.BaseConfigManager

/** The config the settings commands change and save; the start sets it. */
object ActiveConfig {
    lateinit var bridge: BaseConfigManager<*>
}
