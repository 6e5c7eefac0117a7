// Stand-in for Fabric API's command registration callback: the host hands its dispatcher to each.
package net.fabricmc.fabric.api.command.v2

import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.fabric.api.event.Event
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands

fun interface CommandRegistrationCallback {
    fun register(dispatcher: CommandDispatcher<CommandSourceStack>, registryAccess: CommandBuildContext, environment: Commands.CommandSelection)

    companion object {
        @JvmField val EVENT = Event<CommandRegistrationCallback>()
    }
}
