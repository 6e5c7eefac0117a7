// Stand-in for Minecraft's Commands: which kind of server the commands are registered for.
package net.minecraft.commands

object Commands {
    enum class CommandSelection { ALL, DEDICATED, INTEGRATED }
}
