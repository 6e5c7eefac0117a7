package de.evdetor.veinminer.config.extensions

import de.evdetor.veinminer.config.utils.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import net.kyori.adventure.text.format.TextColor
import java.nio.file.Path
import kotlin.io.path.createFile
import kotlin.io.path.createParentDirectories
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText

/**
 * Loads a config from this path. A missing file is created with [o] as its content,
 * an unreadable file falls back to [o].
 */
inline fun <reified T> Path.load(o: T, instance: Json = json): T {
    return if (!exists()) {
        createParentDirectories()
        createFile()
        // The serializer is looked up through the instance's module, so contextual serializers
        // registered there apply.
        val ser = instance.serializersModule.serializer<T>()
        writeText(instance.encodeToString(serializer = ser, value = o))
        println("[Veinminer] Created $fileName default config")
        o
    } else try {
        instance.decodeFromString(string = readText())
    } catch (e: Exception) {
        println("[Veinminer] Failed to load $fileName config: Reason: ${e.message}")
        // The unreadable file is left unchanged, so the same failure repeats on every load until
        // the file is fixed.
        o
    }
}

/**
 * The Int is a packed RGB value, e.g. 0xFF0000 is red.
 */
fun Int.color(): TextColor {
    return TextColor.color(this)
}
