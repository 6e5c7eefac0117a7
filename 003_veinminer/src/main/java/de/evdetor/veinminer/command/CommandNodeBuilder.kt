package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import kotlinx.coroutines.launch
import net.silkmc.silk.core.task.silkCoroutineScope

/**
 * Builds one node of a command tree: what it runs, its argument children and their suggestions.
 * Executors run on Silk's coroutine scope, after the command has returned.
 */
class CommandNodeBuilder<S>(val brigadier: ArgumentBuilder<S, *>) {

    /** Runs [block] with the command's context both as receiver and as parameter. */
    fun executesAsync(block: CommandContext<S>.(CommandContext<S>) -> Unit) {
        brigadier.executes { context ->
            silkCoroutineScope.launch { context.block(context) }
            1
        }
    }

    fun literal(name: String, builder: CommandNodeBuilder<S>.() -> Unit) =
        child(LiteralArgumentBuilder.literal(name), builder)

    fun boolArg(name: String, builder: CommandNodeBuilder<S>.() -> Unit) =
        child(RequiredArgumentBuilder.argument(name, BoolArgumentType.bool()), builder)

    fun intArg(name: String, min: Int, max: Int = Int.MAX_VALUE, builder: CommandNodeBuilder<S>.() -> Unit) =
        child(RequiredArgumentBuilder.argument(name, IntegerArgumentType.integer(min, max)), builder)

    fun doubleArg(name: String, min: Double, max: Double, builder: CommandNodeBuilder<S>.() -> Unit) =
        child(RequiredArgumentBuilder.argument(name, DoubleArgumentType.doubleArg(min, max)), builder)

    /** A single word. */
    fun stringArg(name: String, builder: CommandNodeBuilder<S>.() -> Unit) =
        child(RequiredArgumentBuilder.argument(name, StringArgumentType.word()), builder)

    /** The rest of the input, spaces included. */
    fun greedyStringArg(name: String, builder: CommandNodeBuilder<S>.() -> Unit) =
        child(RequiredArgumentBuilder.argument(name, StringArgumentType.greedyString()), builder)

    /** Suggests the strings [provider] gives for this argument node. */
    @Suppress("UNCHECKED_CAST")
    fun suggestStrings(provider: CommandContext<S>.() -> Collection<String>) {
        (brigadier as RequiredArgumentBuilder<S, *>).suggests { context, builder ->
            context.provider().forEach(builder::suggest)
            builder.buildFuture()
        }
    }

    private fun child(node: ArgumentBuilder<S, *>, builder: CommandNodeBuilder<S>.() -> Unit) {
        brigadier.then(CommandNodeBuilder(node).apply(builder).brigadier)
    }
}

/** Runs an executor object with the command's context. */
@JvmName("executesAsyncWith")
fun <S> CommandNodeBuilder<S>.executesAsync(executor: (CommandContext<S>) -> Unit) = executesAsync { executor(it) }
