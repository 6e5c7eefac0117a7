/*
 * Attaches a BoolSettingExecutor, built from this object's name, Boolean consumer and restart
 * flag, to whatever command node builder it is invoked with.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class TypedBoolArgBuilder(
    private val name: String,
    private val consumer: ((Boolean, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        literal.executesAsync(BoolSettingExecutor(name, consumer, restart))
    }
}
