/*
 * Supplies Brigadier's Boolean argument type for a command build context by delegating to Silk's
 * reified-type lookup.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.ArgumentType

import net.minecraft.commands.CommandBuildContext
import net.silkmc.silk.commands.internal.ArgumentTypeUtils

object BooleanArgumentProvider : (CommandBuildContext) -> ArgumentType<Boolean> {
    override fun invoke(buildContext: CommandBuildContext): ArgumentType<Boolean> = ArgumentTypeUtils.fromReifiedType<Boolean>(buildContext)
}
