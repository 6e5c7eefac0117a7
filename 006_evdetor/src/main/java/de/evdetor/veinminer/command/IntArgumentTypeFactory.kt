/*
 * Supplies an Int argument type for a class_7157 by delegating to
 * ArgumentTypeUtils::fromReifiedType.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.class_7157
import net.silkmc.silk.commands.internal.ArgumentTypeUtils

internal object IntArgumentTypeFactory :
    (class_7157) -> ArgumentType<Int> by ArgumentTypeUtils::fromReifiedType
