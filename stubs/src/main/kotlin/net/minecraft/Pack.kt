// Stand-in for Minecraft's data pack (Pack, intermediary class_3288, with its Metadata class_7679 and
// Position class_3289) and for the resources of a pack kept in a folder (PathPackResources, class_3259,
// with its PathResourcesSupplier class_8619). The mods name the nested classes through the outer class,
// which Kotlin reaches only through its own class name, so these classes carry the intermediary names.
@file:Suppress("ClassName")

package net.minecraft

import java.nio.file.Path

class class_3288(val location: class_9224, val resources: class_3259.class_8619, val metadata: class_7679, val selection: class_9225) {
    fun getId() = location.id
    fun getTitle() = location.title

    class class_7679(val description: class_2561, val compatibility: class_3281, val requestedFeatures: class_7699, val overlays: List<String>)

    enum class class_3289 {
        TOP;

        companion object {
            @JvmField val field_14280 = TOP
        }
    }
}

class class_3259 {
    /** Opens the pack in the folder [root]. */
    class class_8619(val root: Path)
}
