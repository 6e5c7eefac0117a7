// Stand-in for Minecraft's registries: values stored by id in insertion order, looked up both ways,
// and grouped by tag.
package net.minecraft.core

import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey

open class Registry<T>(val key: ResourceKey<out Registry<T>>) : Iterable<T> {
    private val byId = LinkedHashMap<Identifier, T>()
    private val byValue = java.util.IdentityHashMap<T, Identifier>()
    private val tags = HashMap<Identifier, MutableList<T>>()

    fun key() = key

    fun add(id: Identifier, value: T): T {
        require(id !in byId) { "Duplicate id $id in registry ${key.location}" }
        byId[id] = value
        byValue[value] = id
        return value
    }

    fun keyOf(value: T): Identifier? = byValue[value]
    fun getKey(value: T): Identifier = byValue[value] ?: throw IllegalArgumentException("$value is not in registry ${key.location}")
    open fun getValue(id: Identifier?): T? = byId[id]
    fun containsKey(id: Identifier) = id in byId
    fun keySet(): Set<Identifier> = byId.keys
    fun size() = byId.size
    override fun iterator() = byId.values.iterator()

    /** Adds [values] to the tag [id]; the host fills tags from its data. */
    fun bindTag(id: Identifier, values: Collection<T>) { tags.getOrPut(id) { mutableListOf() }.addAll(values) }
    fun getTagOrEmpty(tag: TagKey<T>): Iterable<Holder<T>> = tags[tag.location].orEmpty().map { Holder.direct(it) }
    fun method_40286(tag: TagKey<T>) = getTagOrEmpty(tag)
    fun method_10250(id: Identifier) = containsKey(id)
    fun method_10221(value: T) = getKey(value)
    fun tagIds(): Set<Identifier> = tags.keys

    companion object {
        @JvmStatic
        fun <V, T : V> register(registry: Registry<V>, key: ResourceKey<V>, value: T): T = register(registry, key.location, value)

        @JvmStatic
        fun <V, T : V> register(registry: Registry<V>, id: Identifier, value: T): T {
            registry.add(id, value)
            return value
        }
    }
}

/** The item registry's type; unknown ids give null here, which the callers treat as "no item". */
class DefaultedRegistry<T>(key: ResourceKey<out Registry<T>>) : Registry<T>(key)

interface Holder<T> {
    fun value(): T
    fun comp_349() = value()

    companion object {
        @JvmStatic
        fun <T> direct(value: T): Holder<T> = Direct(value)
    }

    data class Direct<T>(val value: T) : Holder<T> {
        override fun value() = value
    }
}
