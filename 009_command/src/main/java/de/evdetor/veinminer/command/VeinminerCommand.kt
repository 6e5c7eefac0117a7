/*
 * Builds the /veinminer command tree and holds the helpers that its executors share. register
 * attaches reload, toggle, the groups subtree and the settings subtree. Executors built here run
 * their work on silkCoroutineScope and call back into msg, groupExists, createGroup, editContent
 * and printGroup. A group edit changes a group in ConfigManager.groupsRaw, parses it again and
 * saves the config. Group names are compared and stored in lowercase, so "Ores" and "ores" are the
 * same group.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.builder.LiteralArgumentBuilder.Companion.literal
import com.mojang.brigadier.builder.RequiredArgumentBuilder.Companion.argument
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.config.ConfigManager
import de.evdetor.veinminer.config.Group
import kotlin.reflect.typeOf
import net.minecraft.class_2168
import net.minecraft.class_2247
import net.minecraft.class_2257
import net.minecraft.class_2290
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_5250
import net.minecraft.class_7157
import net.silkmc.silk.commands.ArgumentCommandBuilder
import net.silkmc.silk.core.task.silkCoroutineScope

/**
 * These colours are used for replies: RED for failures, GREEN for successes and GRAY for
 * information.
 */
internal const val RED = 0xFF5555
internal const val GREEN = 0x55FF55
internal const val GRAY = 0xAAAAAA
private const val GOLD = 0xFFAA00
private const val WHITE = 0xFFFFFF

/**
 * The /veinminer command: its tree, and the replies and group edits its executors share.
 */
object VeinminerCommand {
    /**
     * The registration context is passed down because the block and tool argument types are built
     * from it.
     */
    fun register(dispatcher: CommandDispatcher<class_2168>, context: class_7157) {
        dispatcher.register(
            literal<class_2168>("veinminer")
                .then(literal<class_2168>("reload").executes(ReloadConfigCommand(null)))
                .then(literal<class_2168>("toggle").executes(ToggleActiveCommand(null)))
                .then(groups(context))
                .then(settings())
        )
    }

    /**
     * `settings <name>` shows a setting, `settings <name> <value>` changes and saves it. Changes to the
     * enchantment settings take effect after a restart, so their replies say so.
     */
    private fun settings() = CommandNodeBuilder(literal<class_2168>("settings")).apply {
        // metrics is the only setting registered without the restart flag, so only its reply has
        // no restart note.
        applySetting<Boolean>("metrics", { ConfigManager.settings.metrics }, { v, _ -> ConfigManager.settings.metrics = v })
        applySetting<Int>("maxLevel", { ConfigManager.enchantSettings.maxLevel }, { v, _ -> ConfigManager.enchantSettings.maxLevel = v }, true)
        applySetting<Int>("weight", { ConfigManager.enchantSettings.weight }, { v, _ -> ConfigManager.enchantSettings.weight = v }, true)
        applySetting<Int>("minCost", { ConfigManager.enchantSettings.minCost }, { v, _ -> ConfigManager.enchantSettings.minCost = v }, true)
        applySetting<Int>("minCostPerLevel", { ConfigManager.enchantSettings.minCostPerLevel }, { v, _ -> ConfigManager.enchantSettings.minCostPerLevel = v }, true)
        applySetting<Int>("maxCost", { ConfigManager.enchantSettings.maxCost }, { v, _ -> ConfigManager.enchantSettings.maxCost = v }, true)
        applySetting<Int>("maxCostPerLevel", { ConfigManager.enchantSettings.maxCostPerLevel }, { v, _ -> ConfigManager.enchantSettings.maxCostPerLevel = v }, true)
        applySetting<Int>("anvilCost", { ConfigManager.enchantSettings.anvilCost }, { v, _ -> ConfigManager.enchantSettings.anvilCost = v }, true)
        applySetting<String>("supportedItems", { ConfigManager.enchantSettings.supportedItems }, { v, _ -> ConfigManager.enchantSettings.supportedItems = v }, true)
        applySetting<Boolean>("inEnchantingTable", { ConfigManager.enchantSettings.inEnchantingTable }, { v, _ -> ConfigManager.enchantSettings.inEnchantingTable = v }, true)
        applySetting<Boolean>("tradeable", { ConfigManager.enchantSettings.tradeable }, { v, _ -> ConfigManager.enchantSettings.tradeable = v }, true)
        applySetting<Boolean>("lootable", { ConfigManager.enchantSettings.lootable }, { v, _ -> ConfigManager.enchantSettings.lootable = v }, true)
        applySetting<Boolean>("treasure", { ConfigManager.enchantSettings.treasure }, { v, _ -> ConfigManager.enchantSettings.treasure = v }, true)
        applySetting<String>("fallback", { ConfigManager.enchantSettings.fallback }, { v, _ -> ConfigManager.enchantSettings.fallback = v }, true)
    }.brigadier

    /**
     * Adds the literal [name] for one setting of type [T]: run bare it shows [currentConsumer]'s value,
     * and its `<name>-new` argument of T's kind hands the new value to [consumer] (see [SettingBranchBuilder]).
     */
    private inline fun <reified T> CommandNodeBuilder<class_2168>.applySetting(
        name: String,
        noinline currentConsumer: (CommandContext<class_2168>) -> T?,
        noinline consumer: (T, CommandContext<class_2168>) -> Unit,
        restart: Boolean = false,
    ) = literal(name) { SettingBranchBuilder(name, typeOf<T>(), currentConsumer, consumer, restart)(this) }

    /**
     * `groups create <group> [with <block> [<block>]]`, `list`, `print <group>`, `remove <group>`, `help`,
     * `<group> add block <block>`, `<group> add tool <tool>`, `<group> remove block <block>`: the
     * blocks and tools that [getRaw] reads are nodes 5 and 6.
     */
    private fun groups(context: class_7157): LiteralArgumentBuilder<class_2168> {
        // This one builder is turned into separate Brigadier nodes by each toBrigadier call:
        // create, print, remove and the bare group branch.
        val group = ArgumentCommandBuilder<class_2168, String>("group", StringArgumentTypeFactory)
        // Every group executor reads the group name through this, on whichever branch matched.
        val name: (CommandContext<class_2168>) -> String = { it.getArgument("group", String::class.java) }
        // Only existing group names are suggested. create uses the plain node because its name is
        // meant to be new.
        fun existing() = group.toBrigadier(context).suggests(GroupNameSuggestions(silkCoroutineScope, group))
        val block = ArgumentCommandBuilder<class_2168, class_2247>("block") { class_2257.method_9653(it) }
        val tool = ArgumentCommandBuilder<class_2168, class_2290>("tool", ToolArgumentFactory)
        // The one executor instance is attached at three depths, so it runs whether zero, one or
        // two blocks are given.
        val create = CreateGroupRunsAsyncCommand(null, name)
        // Node indexes for getRaw: in "veinminer groups ores remove block X", node 0 is veinminer,
        // 1 groups, 2 ores, 3 remove, 4 block and 5 X. After "create ores with A B", node 5 is A
        // and node 6 is B.
        return literal<class_2168>("groups")
            .then(literal<class_2168>("create").then(group.toBrigadier(context).executes(create)
                .then(literal<class_2168>("with").then(block.toBrigadier(context).executes(create)
                    .then(argument<class_2168, class_2247>("block2", class_2257.method_9653(context)).executes(create))))))
            .then(literal<class_2168>("list").executes(ListGroupsCommand(null)))
            .then(literal<class_2168>("print").then(existing().executes(GroupDetailRunsAsyncCommand(null, name))))
            .then(literal<class_2168>("remove").then(existing().executes(RemoveGroupRunsAsyncCommand(null, name))))
            .then(literal<class_2168>("help").executes(HelpCommand(null)))
            .then(existing()
                .then(literal<class_2168>("add")
                    .then(literal<class_2168>("block").then(block.toBrigadier(context).executes(AddBlockRunsAsyncCommand(null, name))))
                    .then(literal<class_2168>("tool").then(tool.toBrigadier(context).executes(AddToolRunsAsyncCommand(null, name)))))
                .then(literal<class_2168>("remove")
                    .then(literal<class_2168>("block").then(block.toBrigadier(context)
                        .suggests(SuggestListProvider(silkCoroutineScope, block)).executes(RemoveBlockRunsAsyncCommand(null, name))))))
    }

    /**
     * Every reply goes through here as one coloured component sent to the source.
     */
    fun msg(source: class_2168, text: String, color: Int) {
        source.method_45068(class_2561.method_43470(text).withColor(color))
    }

    /** "<name> is currently set to <value>". */
    fun setting(name: String, value: String): class_2561 = class_2561.method_43470("$name is currently set to $value").withColor(GRAY)

    /** "<name> set to <value>"; a setting that needs a restart appends [restartNote]. */
    fun settingChanged(name: String, value: Any?): class_5250 = class_2561.method_43470("$name set to $value").withColor(GREEN)

    /**
     * Added after settingChanged through plus when a setting needs a restart.
     */
    fun restartNote(): class_2561 = class_2561.method_43470(" (takes effect after a restart)").withColor(GOLD)

    fun error(text: String): class_5250 = class_2561.method_43470(text).withColor(RED)

    fun value(text: String): class_2561 = class_2561.method_43470(text).withColor(WHITE)

    /**
     * Lets the handlers write settingChanged(...) + restartNote(). The result is whatever append
     * returns.
     */
    operator fun class_5250.plus(other: class_2561): class_5250 = append(other)

    /**
     * An extension plus and a plain plus with the same two parameters would get the same JVM
     * signature, so this one needs its own JVM name.
     */
    @JvmName("plusComponents")
    fun plus(first: class_5250, second: class_2561): class_5250 = first + second

    /** The raw text of parsed node [index]; node 0 is the `veinminer` literal. */
    fun getRaw(context: CommandContext<class_2168>, index: Int): String? = context.nodes.getOrNull(index)?.range?.get(context.input)

    /**
     * The top-level function is fully qualified here; an unqualified call would resolve to this
     * member and call itself forever.
     */
    fun groupExists(name: String): Group? = de.evdetor.veinminer.command.groupExists(name)

    fun printGroup(group: Group, source: class_2168) = de.evdetor.veinminer.command.printGroup(group, source)

    /**
     * Same as printGroup.
     */
    fun print(group: Group, source: class_2168) = printGroup(group, source)

    fun createGroup(source: class_2168, name: String, blocks: MutableSet<class_2960>) =
        de.evdetor.veinminer.command.createGroup(source, name, blocks)

    /**
     * The id is stored through toString, so group entries are plain id strings.
     */
    fun editContent(source: class_2168, group: String, entry: class_2960, remove: Boolean, tool: Boolean) =
        de.evdetor.veinminer.command.editContent(source, group, entry.toString(), remove, tool)

    /** The entries of [current] that start with the word being typed. */
    fun suggestFilteredList(context: CommandContext<*>, current: Collection<String>?): Iterable<Any?> {
        // The typed word is the text after the last space. For input "veinminer groups ores remove
        // block minecraft:co", it is "minecraft:co". Input ending in a space gives "", which
        // matches every entry. A null list gives no suggestions.
        val typed = context.input.substringAfterLast(' ')
        return current.orEmpty().filter { it.startsWith(typed) }
    }
}

/** The stored group of that name; names are stored in lowercase. */
fun groupExists(name: String): Group? = ConfigManager.groupsRaw.find { it.name == name.lowercase() }

/**
 * Uses the same lowercase comparison as groupExists.
 */
fun groupNameFilter(name: String): (Group) -> Boolean = { it.name == name.lowercase() }

fun createGroup(source: class_2168, name: String, blocks: MutableSet<*>) {
    // Lowercased once, so the duplicate check, the stored group and the reply all use the same
    // form.
    val groupName = name.lowercase()
    if (groupExists(groupName) != null) {
        VeinminerCommand.msg(source, "The group '$groupName' already exists", RED)
        return
    }
    // The ids become strings in an insertion-ordered set. Two identical block arguments leave one
    // entry.
    val group = Group(groupName, blocks.mapTo(linkedSetOf()) { it.toString() })
    // The group is parsed, then added, then saved, so the saved file already holds it.
    ConfigManager.parse(group)
    ConfigManager.groupsRaw += group
    ConfigManager.save()
    VeinminerCommand.msg(source, "Created group '$groupName'", GREEN)
}

/** Adds [entry] to the group's blocks or tools ([tool]), or removes it ([remove]). */
fun editContent(source: class_2168, group: String, entry: String?, remove: Boolean, tool: Boolean) {
    // A missing group or a null entry stops here with a message, and nothing is changed or saved.
    val target = groupExists(group)
    if (target == null || entry == null) {
        VeinminerCommand.msg(source, "The group '${group.lowercase()}' does not exist", RED)
        return
    }
    val kind = if (tool) "tool" else "block"
    // This is the group's own collection, so remove and += change the stored group directly.
    val entries = if (tool) target.tools else target.blocks
    if (remove) {
        // remove returns false for an entry that is not present; that path returns before the
        // parse and the save.
        if (!entries.remove(entry)) {
            VeinminerCommand.msg(source, "'$entry' is not a $kind of group '${target.name}'", RED)
            return
        }
        VeinminerCommand.msg(source, "Removed $kind '$entry' from group '${target.name}'", GREEN)
    } else {
        // The add reports success whether or not the entry was already there.
        entries += entry
        VeinminerCommand.msg(source, "Added $kind '$entry' to group '${target.name}'", GREEN)
    }
    // Both successful branches reach this point, so the group is parsed again and saved only after
    // a real change attempt.
    ConfigManager.parse(target)
    ConfigManager.save()
}

fun printGroup(group: Group, source: class_2168) {
    VeinminerCommand.msg(source, "Group '${group.name}'", GREEN)
    // An empty block list prints "none" and an empty tool list prints "any".
    VeinminerCommand.msg(source, "  Blocks: " + group.blocks.joinToString(", ").ifEmpty { "none" }, GRAY)
    VeinminerCommand.msg(source, "  Tools: " + group.tools.joinToString(", ").ifEmpty { "any" }, GRAY)
}
