// Stand-in for Minecraft's block position argument; named by the mods only in a branch that never runs.
package net.minecraft.commands.arguments.coordinates

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.arguments.UnreadArgument

interface Coordinates

object BlockPosArgument {
    @JvmStatic fun blockPos(): ArgumentType<Coordinates> = UnreadArgument("block position")
    @JvmStatic fun method_9698() = blockPos()
}
