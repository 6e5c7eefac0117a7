// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.tree.ArgumentCommandNode

/** Builds an [ArgumentCommandNode] named [name] that reads [type]. */
class RequiredArgumentBuilder<S, T>(val name: String, val type: ArgumentType<T>) :
    ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>() {

    /** The provider set by [suggests], or null to let the type suggest. */
    var suggestionsProvider: SuggestionProvider<S>? = null
        private set

    fun suggests(provider: SuggestionProvider<S>?): RequiredArgumentBuilder<S, T> {
        suggestionsProvider = provider
        return this
    }

    override fun getThis(): RequiredArgumentBuilder<S, T> = this

    override fun build(): ArgumentCommandNode<S, T> {
        val result = ArgumentCommandNode(name, type, command, requirement, suggestionsProvider)
        for (argument in arguments) result.addChild(argument)
        return result
    }

    companion object {
        @JvmStatic
        fun <S, T> argument(name: String, type: ArgumentType<T>): RequiredArgumentBuilder<S, T> =
            RequiredArgumentBuilder(name, type)
    }
}
