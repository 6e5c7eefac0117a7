package de.evdetor.veinminerClient.config

import de.evdetor.veinminer.pattern.BlockFilter
import de.evdetor.veinminerClient.network.NetworkManager
import net.minecraft.client.Minecraft
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent

/**
 * Status of a whitelist entry against the block registry and the connected server's allowed blocks.
 */
data class WhitelistStatus(val state: State, val blocked: Int = 0, val total: Int = 0) {

    /**
     * NO_SERVER shares severity 0 with ALLOWED, so worst() ignores it.
     */
    enum class State(val severity: Int) { ALLOWED(0), PARTIAL(1), BLOCKED(2), NO_SERVER(0), INVALID(2) }

    /** The tooltip warning, or null when the entry is allowed or no server is connected. */
    fun message(entry: String): MutableComponent? = when (state) {
        State.ALLOWED, State.NO_SERVER -> null
        State.PARTIAL -> Component.literal("⚠ $blocked of $total blocks in $entry are not allowed by the server")
            .withColor(0xFFFF55)
        State.BLOCKED -> Component.literal("⚠ $entry is not allowed by the server and will be ignored")
            .withColor(0xFF5555)
        State.INVALID -> Component.literal("Unknown block or tag: $entry").withColor(0xFF5555)
    }

    companion object {
        /**
         * Keyed by entry only, while of() reads world and server state, so results go stale until
         * clearCache() runs.
         */
        private val cache = HashMap<String, WhitelistStatus>()

        /** Memoized [of]; see [clearCache]. */
        fun cached(entry: String): WhitelistStatus = cache.getOrPut(entry) { of(entry) }

        /** Clears the memoized results. */
        fun clearCache() = cache.clear()

        /** The most severe state with a severity above 0 over all [entries], or null if there is none. */
        fun worst(entries: Collection<String>): State? =
            entries.map { cached(it).state }.filter { it.severity > 0 }.maxByOrNull { it.severity }

        fun of(entry: String): WhitelistStatus {
            // An unparsable entry is INVALID before any registry lookup.
            val id = BlockFilter.parse(entry) ?: return WhitelistStatus(State.INVALID)
            val inWorld = Minecraft.getInstance().level != null
            val resolved = if (BlockFilter.isTag(entry)) {
                // Tag contents are only checked inside a world; outside one the result is
                // NO_SERVER rather than INVALID.
                if (!inWorld) return WhitelistStatus(State.NO_SERVER)
                // A tag with no bound contents is treated as unknown.
                if (BuiltInRegistries.BLOCK.getTag(BlockFilter.tagKey(id)).isEmpty) return WhitelistStatus(State.INVALID)
                BlockFilter.resolveEntry(entry)
            } else {
                if (!BuiltInRegistries.BLOCK.containsKey(id)) return WhitelistStatus(State.INVALID)
                setOf(id)
            }
            // Without a Veinminer server there is no allowed-block list to compare against.
            if (!inWorld || !NetworkManager.isVeinminerActive()) return WhitelistStatus(State.NO_SERVER)
            // The server allows every block, so nothing counts as blocked.
            if (NetworkManager.settings.client.allBlocks) return WhitelistStatus(State.ALLOWED, 0, resolved.size)
            val blocked = resolved.count { it !in NetworkManager.allowedBlocks }
            val state = when {
                blocked == 0 -> State.ALLOWED
                // A tag of 5 blocks with 2 not allowed gives PARTIAL, 2 of 5. An empty resolved
                // set gives ALLOWED.
                blocked < resolved.size -> State.PARTIAL
                else -> State.BLOCKED
            }
            return WhitelistStatus(state, blocked, resolved.size)
        }
    }
}
