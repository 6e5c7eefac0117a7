package de.evdetor.veinminer

import de.evdetor.veinminer.utils.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.slf4j.Logger
import java.net.HttpURLConnection
import java.net.URI
import java.nio.file.Path
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.path.createParentDirectories
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.time.Duration.Companion.milliseconds

/**
 * Client side of the anonymous usage statistics service.
 *
 * A JSON object describing the setup is posted once a day, together with a random id
 * that is stored in a state file and not derived from anything personal.
 */
internal object Metrics {
    private const val API = "https://api.stats.example/vm/metrics/"
    private const val INTERVAL = 24 * 60 * 60 * 1000L // one ping per day
    private const val RETRY = 60 * 60 * 1000L         // wait an hour after a failed or skipped attempt
    private const val START_DELAY = 30 * 1000L        // minimum wait before the next attempt

    private val started = ConcurrentHashMap.newKeySet<String>()

    /**
     * Starts the reporting loop (idempotent per [kind]).
     * [payload] builds the report body around the stable customId;
     * [enabled] is checked right before every send so config edits apply without a restart.
     */
    fun start(
        kind: String,
        stateFile: Path,
        logger: Logger,
        optOutHint: String,
        enabled: () -> Boolean,
        payload: (customId: String) -> JsonObject
    ) {
        // A repeated kind is ignored even if its arguments differ.
        if (!started.add(kind)) return
        if (enabled()) logger.info("Veinminer sends anonymous usage statistics once a day (versions, settings, amounts). Opt out with $optOutHint")

        CoroutineScope(Dispatchers.IO).launch {
            val state = loadState(stateFile)
            while (isActive) {
                // Wait until a day after the last successful report, but at least START_DELAY
                delay((state.lastReport + INTERVAL - System.currentTimeMillis()).coerceAtLeast(START_DELAY).milliseconds)
                if (!enabled()) {
                    delay(RETRY.milliseconds)
                    continue
                }
                // Exceptions from payload or send count as a failed attempt, so they also lead to
                // the one-hour retry.
                val sent = runCatching { send(kind, payload(state.id), logger) }
                    .onFailure { logger.debug("Failed to send anonymous statistics: ${it.message}") }
                    .getOrDefault(false)
                if (sent) {
                    // Only a successful send moves lastReport forward, so a failed day is retried
                    // hourly.
                    state.lastReport = System.currentTimeMillis()
                    saveState(stateFile, state)
                } else delay(RETRY.milliseconds)
            }
        }
    }

    /**
     * Flattens nested json to dotted paths ("server.VeinCutting.enabled") and skips every path
     * listed in [exclude]. Arrays are not included, this is telemetry not config backup.
     */
    fun flatten(element: JsonElement, exclude: Set<String> = emptySet()): JsonObject = buildJsonObject {
        fun walk(element: JsonElement, path: String) {
            // An excluded object path skips its whole subtree.
            if (path in exclude) return
            when (element) {
                is JsonObject -> element.forEach { (key, value) -> walk(value, if (path.isEmpty()) key else "$path.$key") }
                is JsonNull -> put(path, JsonNull)
                is JsonPrimitive -> put(path, element.content)
                is JsonArray -> Unit
            }
        }
        walk(element, "")
    }

    private fun send(kind: String, body: JsonObject, logger: Logger): Boolean {
        val payload = body.toString().encodeToByteArray()
        // The system property veinminer.metrics.url replaces the base address, e.g. to reach a receiver on this machine.
        val con = URI(System.getProperty("veinminer.metrics.url", API) + kind).toURL().openConnection() as HttpURLConnection
        return try {
            con.requestMethod = "POST"
            con.doOutput = true
            con.connectTimeout = 10_000
            con.readTimeout = 10_000
            con.setRequestProperty("Content-Type", "application/json")
            // This sets Content-Length, which is why the body is encoded to bytes before the
            // connection opens.
            con.setFixedLengthStreamingMode(payload.size)
            con.outputStream.use { it.write(payload) }
            con.responseCode.also {
                if (it !in 200..299) logger.warn("Anonymous statistics were rejected (HTTP $it), retrying in one hour")
            } in 200..299
        } finally {
            con.disconnect()
        }
    }

    private fun loadState(file: Path): State {
        val existing = runCatching { json.decodeFromString<State>(file.readText()) }.getOrNull()
        // An unreadable file or a malformed id produces a new id.
        if (existing != null && existing.id.length == 16) return existing
        // %016x zero-pads and prints negatives in two's complement, so the id is always exactly 16
        // hex characters.
        val fresh = State(String.format("%016x", SecureRandom().nextLong()))
        saveState(file, fresh)
        return fresh
    }

    private fun saveState(file: Path, state: State) {
        // Write failures are ignored. The in-memory state still applies, but a restart may produce
        // a new id or send again.
        runCatching {
            file.createParentDirectories()
            file.writeText(json.encodeToString(state))
        }
    }

    @Serializable
    private data class State(
        val id: String,
        var lastReport: Long = 0L
    )
}
