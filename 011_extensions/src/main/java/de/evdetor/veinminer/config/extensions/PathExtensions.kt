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
 * Loads a config from this path. A missing file is created with [defaultValue] as its content,
 * an unreadable file falls back to [defaultValue].
 */
inline fun <reified T> Path.load(defaultValue: T, instance: Json = json): T {
    return if (!exists()) {
        createParentDirectories()
        createFile()
        // The serializer is looked up through the instance's module, so contextual serializers
        // registered there apply.
        val ser = instance.serializersModule.serializer<T>()
        writeText(instance.encodeToString(serializer = ser, value = defaultValue))
        println("[Veinminer] Created $fileName default config")
        defaultValue
    } else try {
        instance.decodeFromString(string = readText())
    } catch (e: Exception) {
        println("[Veinminer] Failed to load $fileName config: Reason: ${e.message}")
        // The unreadable file is left unchanged, so the same failure repeats on every load until
        // the file is fixed.
        defaultValue
    }
}

/**
 * The Int is a packed RGB value, e.g. 0xFF0000 is red.
 */
fun Int.color(): TextColor {
    return TextColor.color(this)
}
