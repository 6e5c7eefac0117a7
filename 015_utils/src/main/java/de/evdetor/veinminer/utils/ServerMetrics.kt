/*
 * Sets up server usage reporting: start finds the active host, builds an opt-out hint and the
 * metrics-server.json path in the config directory, and passes them to the shared Metrics.start.
 * It also passes a check of the metrics setting and the closure from payload. That closure takes
 * an id and returns a JSON report of platform, versions, flattened settings and group count,
 * reading config values each time it runs.
 */
package de.evdetor.veinminer.utils

import de.evdetor.veinminer.Metrics
import de.evdetor.veinminer.command.ActiveHost
import de.evdetor.veinminer.config.BaseConfigManager
import de.evdetor.veinminer.data.VeinminerEnchantSettings
import de.evdetor.veinminer.data.VeinminerSettings
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put

/**
 * Server metrics payload: host/platform/version and settings flattened
 * to scalars, handed to the shared [Metrics] transport. The settings are
 * read each time the payload is built, so the current config is used.
 */
object ServerMetrics {
    /** Keys left out of the flattened settings. */
    private val baseExclude = setOf("metrics")
    /**
     * Keys left out of the flattened enchantment settings.
     */
    private val enchantExclude = setOf("supportedItems", "fallback")

    fun start(
        config: BaseConfigManager<*>,
        platform: String,
        integrated: Boolean,
        enchantVersion: () -> String?
    ) {
        val host = ActiveHost.host
        // Names the setting and file path that switch metrics off; Metrics.start receives it as
        // the hint.
        val hint = "\"metrics\": false in ${config.configDir.resolve("settings.json")}"
        val file = config.configDir.resolve("metrics-server.json")
        // The enabled flag is passed as a lambda, so config.settings.metrics is read when Metrics
        // calls it rather than fixed here.
        Metrics.start("server", file, host.logger, hint, { config.settings.metrics }, payload(config, platform, integrated, enchantVersion))
    }

    /** Builds the report around the stable id. */
    internal fun payload(
        config: BaseConfigManager<*>,
        platform: String,
        integrated: Boolean,
        enchantVersion: () -> String?
    ): (String) -> JsonObject {
        val host = ActiveHost.host
        return { id ->
            buildJsonObject {
                put("id", id)
                put("platform", platform)
                put("integrated", integrated)
                put("mcVersion", host.versionMinecraft)
                put("version", host.versionVeinminer)
                put(
                    "settings",
                    Metrics.flatten(
                        json.encodeToJsonElement<VeinminerSettings>(config.settings),
                        baseExclude,
                    ),
                )
                // Enchantment fields appear only while the host reports enchantments active, and
                // enchantVersion is skipped when the supplier returns null.
                if (host.enchantmentActive) {
                    enchantVersion()?.let { put("enchantVersion", it) }
                    put(
                        "enchantSettings",
                        Metrics.flatten(
                            json.encodeToJsonElement<VeinminerEnchantSettings>(config.enchantSettings),
                            enchantExclude,
                        ),
                    )
                }
                // Only the number of raw group entries is sent, not their contents.
                put("groups", config.groupsRaw.size)
            }
        }
    }
}
