// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.context.CommandContextBuilder
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.exceptions.CommandSyntaxException.Companion.BUILT_IN_EXCEPTIONS
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import com.mojang.brigadier.tree.CommandNode
import com.mojang.brigadier.tree.LiteralCommandNode
import com.mojang.brigadier.tree.RootCommandNode
import java.util.Locale
import java.util.concurrent.CompletableFuture

/**
 * Holds a command tree, parses input against it (space-separated nodes; at each level the literal
 * matching the next word, else the argument nodes in the order added), runs the command of the
 * last node and completes partial input.
 */
class CommandDispatcher<S>(val root: RootCommandNode<S>) {
    constructor() : this(RootCommandNode())

    /** Adds the built command to the root (merging with a same-named one) and returns the built node. */
    fun register(command: LiteralArgumentBuilder<S>): LiteralCommandNode<S> {
        val build = command.build()
        root.addChild(build)
        return build
    }

    fun parse(command: String, source: S): ParseResults<S> = parse(StringReader(command), source)

    fun parse(command: StringReader, source: S): ParseResults<S> =
        parseNodes(root, command, CommandContextBuilder(source, root, command.cursor))

    private fun parseNodes(node: CommandNode<S>, originalReader: StringReader, contextSoFar: CommandContextBuilder<S>): ParseResults<S> {
        val source = contextSoFar.source
        var errors: MutableMap<CommandNode<S>, CommandSyntaxException>? = null
        var potentials: MutableList<ParseResults<S>>? = null
        val cursor = originalReader.cursor

        for (child in node.getRelevantNodes(originalReader)) {
            if (!child.canUse(source)) continue
            val context = contextSoFar.copy()
            val reader = StringReader(originalReader)
            try {
                try {
                    child.parse(reader, context)
                } catch (ex: RuntimeException) {
                    throw BUILT_IN_EXCEPTIONS.dispatcherParseException().createWithContext(reader, ex.message)
                }
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
                    throw BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader)
                }
            } catch (ex: CommandSyntaxException) {
                if (errors == null) errors = LinkedHashMap()
                errors[child] = ex
                reader.cursor = cursor
                continue
            }

            context.withCommand(child.command)
            if (potentials == null) potentials = ArrayList(1)
            if (reader.canRead(2)) {
                reader.skip()
                potentials.add(parseNodes(child, reader, context))
            } else {
                potentials.add(ParseResults(context, reader, emptyMap()))
            }
        }

        if (potentials != null) {
            if (potentials.size > 1) {
                // Prefer a parse that used up the input, then one without errors.
                potentials.sortWith(compareBy<ParseResults<S>>({ it.reader.canRead() }, { it.exceptions.isNotEmpty() }))
            }
            return potentials[0]
        }
        return ParseResults(contextSoFar, originalReader, errors ?: emptyMap())
    }

    @Throws(CommandSyntaxException::class)
    fun execute(input: String, source: S): Int = execute(parse(input, source))

    @Throws(CommandSyntaxException::class)
    fun execute(input: StringReader, source: S): Int = execute(parse(input, source))

    /**
     * Runs the command of the parsed input and returns its result. Throws the node's error if
     * exactly one node failed to parse, "Unknown command" if nothing matched or the last node has
     * no command, and "Incorrect argument for command" if input is left over.
     */
    @Throws(CommandSyntaxException::class)
    fun execute(parse: ParseResults<S>): Int {
        if (parse.reader.canRead()) {
            throw when {
                parse.exceptions.size == 1 -> parse.exceptions.values.first()
                parse.context.range.isEmpty -> BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader)
                else -> BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(parse.reader)
            }
        }
        val context = parse.context.build(parse.reader.string)
        val command = context.command
            ?: throw BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader)
        return command.run(context)
    }

    fun getCompletionSuggestions(parse: ParseResults<S>): CompletableFuture<Suggestions> =
        getCompletionSuggestions(parse, parse.reader.totalLength)

    /**
     * Suggestions for the word at [cursor]: the usable children of the node before it offer child
     * literals that start with the typed text, and for arguments the custom provider or the type's
     * own suggestions.
     */
    fun getCompletionSuggestions(parse: ParseResults<S>, cursor: Int): CompletableFuture<Suggestions> {
        val context = parse.context
        val nodeBeforeCursor = context.findSuggestionContext(cursor)
        val parent = nodeBeforeCursor.parent
        val start = minOf(nodeBeforeCursor.startPos, cursor)

        val fullInput = parse.reader.string
        val truncatedInput = fullInput.substring(0, cursor)
        val truncatedInputLowerCase = truncatedInput.lowercase(Locale.ROOT)
        val futures = parent.children.filter { it.canUse(context.source) }.map { node ->
            try {
                node.listSuggestions(context.build(truncatedInput), SuggestionsBuilder(truncatedInput, truncatedInputLowerCase, start))
            } catch (ex: CommandSyntaxException) {
                Suggestions.empty()
            }
        }
        return CompletableFuture.allOf(*futures.toTypedArray())
            .thenApply { Suggestions.merge(fullInput, futures.map { it.join() }) }
    }

    private companion object {
        const val ARGUMENT_SEPARATOR_CHAR = ' '
    }
}
