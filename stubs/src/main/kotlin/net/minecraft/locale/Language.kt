// Stand-in for Minecraft's Language: the translations the host loaded from the lang files.
package net.minecraft.locale

object Language {
    private val entries = HashMap<String, String>()

    @JvmStatic fun getInstance() = this
    fun load(map: Map<String, String>) = entries.putAll(map)
    fun getOrDefault(key: String) = entries[key] ?: key
    fun has(key: String) = key in entries
}
