/*
 * Supplies Brigadier with a String argument type, built by silk's reified-type helper from the
 * given class_7157 value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.class_7157
import net.silkmc.silk.commands.internal.ArgumentTypeUtils

object StringArgumentTypeFactory : Function1<class_7157, ArgumentType<String>> {
    override fun invoke(context: class_7157): ArgumentType<String> {
        return ArgumentTypeUtils.fromReifiedType<String>(context)
    }
}
