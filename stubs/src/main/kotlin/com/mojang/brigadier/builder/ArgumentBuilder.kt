// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.tree.CommandNode
import com.mojang.brigadier.tree.RootCommandNode
import java.util.function.Predicate

/** Builds a command node: its children ([then]), its [command] ([executes]) and its [requirement] ([requires]). */
abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>> {
    private val root = RootCommandNode<S>()

    /** The command set by [executes], or null. */
    var command: Command<S>? = null
        private set

    var requirement: Predicate<S> = Predicate { true }
        private set

    /** The child nodes built so far. */
    val arguments: Collection<CommandNode<S>> get() = root.children

    protected abstract fun getThis(): T

    fun then(argument: ArgumentBuilder<S, *>): T = then(argument.build())

    fun then(argument: CommandNode<S>): T {
        root.addChild(argument)
        return getThis()
    }

    fun executes(command: Command<S>?): T {
        this.command = command
        return getThis()
    }

    fun requires(requirement: Predicate<S>): T {
        this.requirement = requirement
        return getThis()
    }

    abstract fun build(): CommandNode<S>
}
