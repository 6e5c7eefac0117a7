// Stand-in for Minecraft's command argument types. Item, block and id arguments parse for real;
// the others are named by the mods only in branches that never run, and refuse any input.
package net.minecraft.commands.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.exceptions.CommandSyntaxException
import java.util.UUID
import net.minecraft.ChatFormatting
import net.minecraft.commands.CommandBuildContext
import net.minecraft.core.Registry
import net.minecraft.core.particles.ParticleOptions
import net.minecraft.nbt.CompoundTag
import net.minecraft.nbt.Tag
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier

/** An argument type the stand-in does not read. */
class UnreadArgument<T>(private val name: String) : ArgumentType<T> {
    override fun parse(reader: StringReader): T = throw CommandSyntaxException("The stand-in does not read $name arguments", reader.string, reader.cursor)
}

object ColorArgument {
    @JvmStatic fun color(): ArgumentType<ChatFormatting> = UnreadArgument("color")
    @JvmStatic fun method_9276() = color()
}

object ComponentArgument {
    @JvmStatic fun textComponent(context: CommandBuildContext): ArgumentType<Component> = UnreadArgument("text")
    @JvmStatic fun method_9281(context: CommandBuildContext) = textComponent(context)
}

object CompoundTagArgument {
    @JvmStatic fun compoundTag(): ArgumentType<CompoundTag> = UnreadArgument("compound tag")
    @JvmStatic fun method_9284() = compoundTag()
}

object NbtTagArgument {
    @JvmStatic fun nbtTag(): ArgumentType<Tag> = UnreadArgument("nbt")
    @JvmStatic fun method_9389() = nbtTag()
}

object ParticleArgument {
    @JvmStatic fun particle(context: CommandBuildContext): ArgumentType<ParticleOptions> = UnreadArgument("particle")
    @JvmStatic fun method_9417(context: CommandBuildContext) = particle(context)
}

object UuidArgument {
    @JvmStatic fun uuid(): ArgumentType<UUID> = UnreadArgument("uuid")
    @JvmStatic fun method_27643() = uuid()
}

object ResourceLocationArgument {
    private val ID = object : ArgumentType<Identifier> {
        override fun parse(reader: StringReader): Identifier {
            val start = reader.cursor
            while (reader.canRead() && reader.peek() != ' ') reader.skip()
            val text = reader.string.substring(start, reader.cursor)
            return Identifier.tryParse(text) ?: throw CommandSyntaxException("Invalid ID", reader.string, start)
        }
    }

    @JvmStatic fun id(): ArgumentType<Identifier> = ID
    @JvmStatic fun method_9441() = id()
}

/** Reads an id and gives what [registry] holds under it; an unknown id fails as "Unknown <what> '<id>'". */
fun <T> StringReader.readRegistered(registry: Registry<T>, what: String): T {
    val start = cursor
    val id = ResourceLocationArgument.id().parse(this)
    return registry.getValue(id) ?: throw CommandSyntaxException("Unknown $what '$id'", string, start)
}
