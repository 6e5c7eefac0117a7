// Stand-in for Minecraft's text components: literal or translated text with a colour and siblings.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting
import net.minecraft.locale.Language

interface Component {
    fun getString(): String
    fun getColor(): Int?
    fun getSiblings(): List<Component>

    companion object {
        @JvmStatic fun literal(text: String): MutableComponent = MutableComponent(text, null, emptyArray())
        @JvmStatic fun translatable(key: String): MutableComponent = MutableComponent(null, key, emptyArray())
        @JvmStatic fun translatable(key: String, vararg args: Any?): MutableComponent = MutableComponent(null, key, arrayOf(*args))
        @JvmStatic fun empty(): MutableComponent = literal("")
        @JvmStatic fun method_43470(text: String) = literal(text)
    }
}

class MutableComponent(val text: String?, val key: String?, val args: Array<Any?>) : Component {
    private val siblings = mutableListOf<Component>()
    private var color: Int? = null
    val formats = mutableListOf<ChatFormatting>()

    fun append(other: Component) = apply { siblings += other }
    fun append(text: String) = append(Component.literal(text))
    fun withColor(rgb: Int) = apply { color = rgb }
    fun withStyle(vararg formatting: ChatFormatting) = apply {
        formatting.forEach { f -> if (f.color != null) color = f.color else formats += f }
    }
    fun copy(): MutableComponent = MutableComponent(text, key, args).also { it.color = color; it.siblings += siblings; it.formats += formats }

    override fun getColor() = color
    override fun getSiblings(): List<Component> = siblings

    /** Own text (the translation with its arguments filled in) followed by the siblings'. */
    override fun getString(): String {
        // Fills in arguments with String.format, which throws on a pattern it cannot fill;
        // Minecraft's translatable text falls back to the raw key instead.
        val own = text ?: String.format(Language.getOrDefault(key!!), *args.map { if (it is Component) it.getString() else it }.toTypedArray())
        return own + siblings.joinToString("") { it.getString() }
    }

    override fun toString() = getString()
}
