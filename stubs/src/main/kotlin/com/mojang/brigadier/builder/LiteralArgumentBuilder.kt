// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder

import com.mojang.brigadier.tree.LiteralCommandNode

/** Builds a [LiteralCommandNode]. */
class LiteralArgumentBuilder<S>(val literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>() {
    override fun getThis(): LiteralArgumentBuilder<S> = this

    override fun build(): LiteralCommandNode<S> {
        // Brigadier's build also passes a redirect target, redirect modifier and fork flag; this
        // stub's node gets none of them.
        val result = LiteralCommandNode(literal, command, requirement)
        for (argument in arguments) result.addChild(argument)
        return result
    }

    companion object {
        @JvmStatic
        fun <S> literal(name: String): LiteralArgumentBuilder<S> = LiteralArgumentBuilder(name)
    }
}
