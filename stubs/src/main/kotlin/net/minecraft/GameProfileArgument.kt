// Stand-in for Minecraft's game profile argument (intermediary class_2191, its result class_2192);
// named by the mods only in a branch that never runs. Kotlin reaches a nested class only through
// its own class name, so the class carries the intermediary name.
@file:Suppress("ClassName")

package net.minecraft

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.arguments.UnreadArgument

class class_2191 {
    interface class_2192

    companion object {
        @JvmStatic fun method_9329(): ArgumentType<class_2192> = UnreadArgument("game profile")
    }
}
