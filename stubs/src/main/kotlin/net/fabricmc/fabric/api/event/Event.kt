// Stand-in for Fabric API's events: listeners in registration order, called by the host.
package net.fabricmc.fabric.api.event

class Event<T> {
    val listeners = mutableListOf<T>()

    fun register(listener: T) { listeners += listener }
}
