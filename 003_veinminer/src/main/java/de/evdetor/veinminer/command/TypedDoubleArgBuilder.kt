/*
 * Attaches a DoubleSettingSetupExecutor, built from this object's name, Double consumer and
 * restart flag, to the command node builder it is invoked with.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class TypedDoubleArgBuilder(
    private val name: String,
    private val consumer: ((Double, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        literal.executesAsync(DoubleSettingSetupExecutor(name, consumer, restart))
    }
}
