// Stand-in names under which some callers use Brigadier's argument types (static calls reach the companions).
package net.minecraft.commands.arguments

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType

typealias BooleanArgument = BoolArgumentType
typealias IntegerArgument = IntegerArgumentType
typealias DoubleArgument = DoubleArgumentType
typealias StringArgument = StringArgumentType
