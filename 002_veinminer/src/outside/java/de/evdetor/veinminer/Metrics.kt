/*
 * Schedules one anonymous report a day for each project and kind. start registers the pair and
 * launches a coroutine. That coroutine loads or creates the stored id through loadState, sleeps
 * until the next due time, posts through send and records the success time with saveState. Each
 * reporter shares a single State object between its loop and the state file. flatten is a separate
 * helper for building flat payloads.
 */
package de.evdetor.veinminer

import java.net.HttpURLConnection
import java.net.URI
import java.nio.file.Path
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.path.createParentDirectories
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.slf4j.Logger

/**
 * Daily anonymous usage statistics. A random id is persisted in a state file
 * and sent to the collection endpoint once a day along with whatever the caller
 * reports. Failed sends are retried hourly; everything runs on a background
 * coroutine scope so it never blocks the caller.
 */
object Metrics {
    private const val API = "https://api.metrics.example/metrics/"
    /**
     * 24 hours; RETRY is 1 hour and START_DELAY 30 seconds, all in milliseconds.
     */
    private const val INTERVAL = 86_400_000L
    private const val RETRY = 3_600_000L
    private const val START_DELAY = 30_000L

    /**
     * lastReport holds epoch milliseconds of the last confirmed send, and 0 means never.
     */
    @Serializable
    private data class State(val id: String, var lastReport: Long = 0L)

    /**
     * Extra keys in the state file are tolerated instead of failing the load.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Flattens a (possibly nested) JSON object into a single level of scalar fields,
     * joining nested keys with a dot. Supports primitives, null and objects; arrays
     * and anything the filter excludes are dropped.
     */
    fun flatten(element: JsonElement, exclude: Set<String> = emptySet()): JsonObject = buildJsonObject {
        // Exclusion compares the full dotted path, so excluding "a.b" drops only that subtree.
        // Primitives are stored by their content, so a number 3 or true becomes a string.
        fun walk(e: JsonElement, path: String) {
            if (path in exclude) return
            when (e) {
                is JsonObject -> e.forEach { (k, v) -> walk(v, if (path.isEmpty()) k else "$path.$k") }
                is JsonNull -> put(path, JsonNull)
                is JsonPrimitive -> put(path, e.content)
                // Arrays are skipped entirely.
                is JsonArray -> Unit
            }
        }
        // Starting from an empty path keeps top-level keys undotted, and a bare primitive root
        // lands under the empty key.
        walk(element, "")
    }

    /**
     * Holds "project/kind" keys; the concurrent set makes add atomic across threads.
     */
    private val started = ConcurrentHashMap.newKeySet<String>()

    /**
     * Starts the daily reporter for [kind] of [project].
     * Idempotent per (project, kind), so repeated calls never stack reporters.
     * [payload] builds the bare body from the stable id.
     * [onSent] runs on a background thread after a confirmed send (2xx).
     * A rejected send or a connect/timeout/read failure does not call [onSent].
     */
    fun start(
        project: String,
        kind: String,
        name: String,
        contents: String,
        stateFile: Path,
        logger: Logger,
        optOutHint: String,
        enabled: () -> Boolean,
        onSent: () -> Unit = {},
        payload: (id: String) -> JsonObject,
    ) {
        // Of two concurrent calls for the same pair, only one launches a reporter. The same key is
        // also the URL suffix used by send.
        if (!started.add("$project/$kind")) return
        // The notice is logged only if enabled holds at start, while the loop checks enabled again
        // before every send.
        if (enabled()) logger.info("$name sends anonymous usage statistics once a day ($contents). Opt out with $optOutHint")
        CoroutineScope(Dispatchers.IO).launch {
            val state = loadState(stateFile)
            var sendNow = false
            while (true) {
                if (sendNow) {
                    // When disabled, the loop waits an hour and then goes through the delay below,
                    // which is its 30-second floor because lastReport is unchanged.
                    if (!enabled()) {
                        delay(RETRY.milliseconds)
                        sendNow = false
                        continue
                    }
                    // Exceptions from payload or send count as a failed send, so network errors
                    // never end the loop.
                    val sent = runCatching { send("$project/$kind", payload(state.id), logger) }.getOrElse {
                        logger.debug("Failed to send anonymous statistics: ${it.message}")
                        false
                    }
                    if (sent) {
                        // An exception from onSent is swallowed, and the time is still recorded.
                        runCatching { onSent() }
                        state.lastReport = System.currentTimeMillis()
                        saveState(stateFile, state)
                        sendNow = false
                    } else {
                        // lastReport stays unchanged, so after the hour the next delay falls to 30
                        // seconds and the send is retried.
                        delay(RETRY.milliseconds)
                        sendNow = false
                    }
                } else {
                    if (!isActive) return@launch
                    // With lastReport 0 the sum is negative and becomes 30 seconds. A report made
                    // 1 hour ago gives a wait of about 23 hours.
                    delay((state.lastReport + INTERVAL - System.currentTimeMillis()).coerceAtLeast(START_DELAY).milliseconds)
                    sendNow = true
                }
            }
        }
    }

    /**
     * POSTs [body] for [target]. Returns whether the report was accepted (2xx);
     * a non-2xx response is logged as a warning. Connect, timeout or read failures
     * are thrown. Blocking, so always called from the background scope above.
     */
    private fun send(target: String, body: JsonObject, logger: Logger): Boolean {
        val payload = body.toString().encodeToByteArray()
        val conn = URI(API + target).toURL().openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            conn.setRequestProperty("Content-Type", "application/json")
            // Uses the byte count, not the character count, so non-ASCII JSON still matches the
            // declared length.
            conn.setFixedLengthStreamingMode(payload.size)
            conn.outputStream.use { it.write(payload) }
            val code = conn.responseCode
            if (code !in 200..299) logger.warn("Anonymous statistics were rejected (HTTP $code), retrying in one hour")
            return code in 200..299
        } finally {
            conn.disconnect()
        }
    }

    private fun loadState(file: Path): State {
        val existing = runCatching { json.decodeFromString<State>(file.readText()) }.getOrNull()
        // A missing, unreadable or malformed file, or an id that is not 16 characters, produces a
        // fresh id. %016x always yields 16 hex digits, even for negative values.
        if (existing != null && existing.id.length == 16) return existing
        val fresh = State(id = "%016x".format(SecureRandom().nextLong()))
        saveState(file, fresh)
        return fresh
    }

    private fun saveState(file: Path, state: State) {
        // Write errors are ignored. If the file can never be written, each start creates a new id
        // with lastReport at 0.
        runCatching {
            file.createParentDirectories()
            file.writeText(json.encodeToString(state))
        }
    }
}
