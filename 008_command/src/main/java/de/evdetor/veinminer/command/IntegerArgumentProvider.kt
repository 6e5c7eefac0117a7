/*
 * Supplies Brigadier's Int argument type for a command build context by delegating to Silk's
 * reified-type lookup.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.ArgumentType

import net.minecraft.commands.CommandBuildContext
import net.silkmc.silk.commands.internal.ArgumentTypeUtils

object IntegerArgumentProvider : (CommandBuildContext) -> ArgumentType<Int> {
    override fun invoke(buildContext: CommandBuildContext): ArgumentType<Int> = ArgumentTypeUtils.fromReifiedType<Int>(buildContext)
}
