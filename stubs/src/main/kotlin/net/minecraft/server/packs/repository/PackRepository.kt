// Stand-in for Minecraft's pack repository: it asks its sources (RepositorySource, whose method the mods
// override under its intermediary name method_14453) for their data packs on every scan and keeps what
// they offered; plus where a pack comes from (PackSource) and whether it fits the game (PackCompatibility).
package net.minecraft.server.packs.repository

import java.util.function.Consumer
import net.minecraft.class_3288

interface RepositorySource {
    fun method_14453(consumer: Consumer<class_3288>)
}

class PackRepository {
    private val sources = mutableListOf<RepositorySource>()
    private var available = mapOf<String, class_3288>()

    /** Adds a source, as a mod adds its own to the game's repository. */
    fun addSource(source: RepositorySource) {
        sources += source
    }

    /** Asks every source for its packs anew. */
    fun reload() {
        val packs = LinkedHashMap<String, class_3288>()
        sources.forEach { it.method_14453 { pack -> packs[pack.getId()] = pack } }
        available = packs
    }

    fun getAvailablePacks(): Collection<class_3288> = available.values
}

enum class PackSource {
    BUILT_IN;

    companion object {
        @JvmField val field_25348 = BUILT_IN
    }
}

enum class PackCompatibility {
    COMPATIBLE;

    companion object {
        @JvmField val field_14224 = COMPATIBLE
    }
}
