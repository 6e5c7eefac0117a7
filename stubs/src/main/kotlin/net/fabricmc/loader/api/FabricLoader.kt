// Stand-in for Fabric Loader's API: the config folder (the system property stubs.configDir, else
// ./config) and the versions of the loaded mods, read from their fabric.mod.json.
package net.fabricmc.loader.api

import java.nio.file.Path
import java.util.Optional
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FabricLoader private constructor() {
    private val versions: Map<String, String> by lazy {
        javaClass.classLoader.getResources("fabric.mod.json").toList().associate {
            val mod = Json.parseToJsonElement(it.readText()).jsonObject
            mod["id"]!!.jsonPrimitive.content to mod["version"]!!.jsonPrimitive.content
        } + ("minecraft" to MINECRAFT_VERSION)
    }

    fun getConfigDir(): Path = Path.of(System.getProperty("stubs.configDir", "config")).toAbsolutePath()

    fun getModContainer(id: String): Optional<ModContainer> = Optional.ofNullable(versions[id]?.let { ModContainer(ModMetadata(id, Version(it))) })

    class ModContainer(private val metadata: ModMetadata) {
        fun getMetadata() = metadata
    }

    class ModMetadata(private val id: String, private val version: Version) {
        fun getId() = id
        fun getVersion() = version
    }

    class Version(private val text: String) {
        fun getFriendlyString() = text
        override fun toString() = text
    }

    companion object {
        /** The game version the stand-ins play. */
        const val MINECRAFT_VERSION = "1.21.1"
        private val INSTANCE = FabricLoader()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
