// Stand-in for Minecraft's Identifier (namespace:path) and ResourceKey.
package net.minecraft.resources

/**
 * Holds a namespace and a path, each limited to lowercase letters, digits and _ . -, with / also
 * allowed in the path. Invalid text throws IllegalArgumentException here, where Minecraft throws
 * its own identifier exception.
 */
class Identifier private constructor(private val namespace: String, private val path: String) : Comparable<Identifier> {
    fun getNamespace() = namespace
    fun getPath() = path

    override fun equals(other: Any?) = other is Identifier && other.namespace == namespace && other.path == path
    override fun hashCode() = 31 * namespace.hashCode() + path.hashCode()
    override fun toString() = "$namespace:$path"
    override fun compareTo(other: Identifier) = compareValuesBy(this, other, { it.path }, { it.namespace })

    companion object {
        const val DEFAULT_NAMESPACE = "minecraft"

        private fun validNamespace(s: String) = s.isNotEmpty() && s.all { it in 'a'..'z' || it in '0'..'9' || it in "_.-" }
        private fun validPath(s: String) = s.isNotEmpty() && s.all { it in 'a'..'z' || it in '0'..'9' || it in "_./-" }

        @JvmStatic
        fun fromNamespaceAndPath(namespace: String, path: String): Identifier {
            if (!validNamespace(namespace) || !validPath(path)) throw IllegalArgumentException("Non [a-z0-9_.-] character in identifier: $namespace:$path")
            return Identifier(namespace, path)
        }

        @JvmStatic
        fun withDefaultNamespace(path: String) = fromNamespaceAndPath(DEFAULT_NAMESPACE, path)

        /** Parses "ns:path" or "path" (default namespace); throws on invalid input. */
        @JvmStatic
        fun parse(text: String): Identifier {
            val i = text.indexOf(':')
            return if (i < 0) fromNamespaceAndPath(DEFAULT_NAMESPACE, text)
            else fromNamespaceAndPath(if (i == 0) DEFAULT_NAMESPACE else text.substring(0, i), text.substring(i + 1))
        }

        /** Like [parse], but null on invalid input. */
        @JvmStatic
        fun tryParse(text: String): Identifier? = try { parse(text) } catch (e: IllegalArgumentException) { null }

        @JvmStatic fun method_12829(text: String) = tryParse(text)
        @JvmStatic fun method_60654(text: String) = parse(text)
    }
}

class ResourceKey<T> private constructor(val registry: Identifier, val location: Identifier) {
    fun identifier() = location
    override fun equals(other: Any?) = other is ResourceKey<*> && other.registry == registry && other.location == location
    override fun hashCode() = 31 * registry.hashCode() + location.hashCode()
    override fun toString() = "ResourceKey[$registry / $location]"

    companion object {
        private val ROOT = Identifier.withDefaultNamespace("root")

        @JvmStatic
        fun <T> create(registryKey: ResourceKey<out net.minecraft.core.Registry<T>>, location: Identifier): ResourceKey<T> =
            ResourceKey(registryKey.location, location)

        @JvmStatic
        fun <T> createRegistryKey(location: Identifier): ResourceKey<net.minecraft.core.Registry<T>> = ResourceKey(ROOT, location)
    }
}
