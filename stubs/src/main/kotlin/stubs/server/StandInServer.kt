// The stand-in server: a small host of our own, not Minecraft. It loads the vanilla data it ships,
// starts every Fabric mod on the class path, hands its command dispatcher to their command
// callbacks, loads the mods' recipes and translations, then runs console lines (commands, crafting,
// item use, tooltips) for one operator player and prints everything it is given.
package stubs.server

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.exceptions.CommandSyntaxException
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.extension
import kotlin.io.path.nameWithoutExtension
import kotlin.io.path.readText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.server.MinecraftServer
import net.silkmc.silk.core.task.silkCoroutineScope
import net.fabricmc.api.ModInitializer
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.locale.Language
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.InteractionHand
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.TooltipFlag
import net.minecraft.world.item.component.TooltipDisplay
import net.minecraft.world.item.crafting.CraftingInput
import net.minecraft.world.item.crafting.CraftingRecipe
import net.minecraft.world.item.crafting.Recipe
import net.minecraft.world.level.block.Block

object StandInServer : MinecraftServer(false) {
    val level = ServerLevel()
    val player = ServerPlayer(level, "Operator")
    val dispatcher = CommandDispatcher<CommandSourceStack>()
    val source = CommandSourceStack(this, player, 4)
    val recipes = LinkedHashMap<Identifier, Recipe<*>>()
    private var started = false

    /** Starts once per JVM: the registries are global, as in the game. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        bootstrapVanilla()
        val mods = javaClass.classLoader.getResources("fabric.mod.json").toList().map { Json.parseToJsonElement(it.readText()).jsonObject to root(it) }
        val vanilla = root(javaClass.classLoader.getResource("vanilla.json")!!)
        (listOf(vanilla) + mods.map { it.second }).forEach(::loadLanguage)
        // Unlike a Fabric dedicated server, which never runs client entrypoints, this runs the
        // main entrypoints of every mod and then the client ones, all in the one process.
        for (phase in listOf("main", "client")) for ((mod, _) in mods) {
            mod["entrypoints"]?.jsonObject?.get(phase)?.jsonArray?.forEach { entry ->
                val name = entry.jsonPrimitive.content
                println("entrypoint $phase of ${mod["id"]!!.jsonPrimitive.content}: $name")
                when (val instance = instantiate(name)) {
                    is ModInitializer -> instance.onInitialize()
                    is ClientModInitializer -> instance.onInitializeClient()
                }
            }
        }
        printRegistrations()
        PayloadTypeRegistry.channels.keys.forEach { println("payload channel registered: $it") }
        registerReload()
        CommandRegistrationCallback.EVENT.listeners.forEach { it.register(dispatcher, CommandBuildContext(registryAccess()), Commands.CommandSelection.ALL) }
        dispatcher.root.children.forEach { println("command registered: /${it.name}") }
        ServerLifecycleEvents.SERVER_STARTING.listeners.forEach { it.onServerStarting(this) }
        reloadPacks()
        // Unlike the game, which reads recipes from its enabled data packs, recipes here come only
        // from the data folders of the mod roots, once, after the SERVER_STARTING listeners, so a
        // pack that reloadPacks finds adds no recipe.
        mods.forEach { loadRecipes(it.second) }
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach { it.onServerStarted(this) }
        awaitTasks()
    }

    /** Waits for the work that commands launched on Silk's scope, so their replies come in order. */
    fun awaitTasks() = runBlocking { silkCoroutineScope.coroutineContext[Job]!!.children.forEach { it.join() } }

    private fun command(line: String) {
        try {
            dispatcher.execute(line, source)
        } catch (e: CommandSyntaxException) {
            println("command error: ${e.message}")
        }
        awaitTasks()
    }

    /** Prints what the command tree suggests at the end of the partly typed [command]. */
    private fun suggest(command: String) {
        val suggestions = dispatcher.getCompletionSuggestions(dispatcher.parse(command, source)).join()
        println("suggestions: " + suggestions.list.joinToString(", ") { it.text }.ifEmpty { "none" })
    }

    /** The game's own /reload: scans the data packs again. */
    private fun registerReload() = dispatcher.register(LiteralArgumentBuilder.literal<CommandSourceStack>("reload").requires { it.hasPermission(2) }.executes {
        it.source.sendSystemMessage(Component.literal("Reloading!"))
        // Unlike the game's /reload, which also rebuilds the recipes and the command tree, this
        // one only rescans and prints the packs, so recipes and commands stay as start left them.
        reloadPacks()
        0
    })

    /** Asks the pack sources for their data packs, as the game does at start and on /reload, and prints them. */
    private fun reloadPacks() {
        getPackRepository().reload()
        val packs = getPackRepository().getAvailablePacks()
        if (packs.isEmpty()) println("no data packs")
        packs.forEach { println("data pack \"${it.getTitle().getString()}\": ${it.resources.root}") }
    }

    private fun instantiate(name: String): Any {
        val type = Class.forName(name)
        return type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: type.getConstructor().newInstance()
    }

    /** The folder or jar that holds a resource found at the top of the class path. */
    private fun root(url: URL): Path = when (url.protocol) {
        "jar" -> FileSystems.newFileSystem(Paths.get(URL(url.path.substringBefore("!/")).toURI())).getPath("/")
        else -> Paths.get(url.toURI()).parent
    }

    private fun bootstrapVanilla() {
        val data = Json.parseToJsonElement(javaClass.classLoader.getResource("vanilla.json")!!.readText()).jsonObject
        data["blocks"]!!.jsonArray.forEach {
            val id = Identifier.withDefaultNamespace(it.jsonPrimitive.content)
            Registry.register(BuiltInRegistries.BLOCK, id, Block())
            Registry.register(BuiltInRegistries.ITEM, id, Item(Item.Properties()))
        }
        data["items"]!!.jsonArray.forEach { Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(it.jsonPrimitive.content), Item(Item.Properties())) }
        val tags = data["tags"]!!.jsonObject
        bindTags(BuiltInRegistries.BLOCK, tags["block"]!!.jsonObject)
        bindTags(BuiltInRegistries.ITEM, tags["item"]!!.jsonObject)
    }

    private fun <T> bindTags(registry: Registry<T>, tags: JsonObject) = tags.forEach { (name, members) ->
        registry.bindTag(Identifier.withDefaultNamespace(name), members.jsonArray.map { registry.getValue(Identifier.withDefaultNamespace(it.jsonPrimitive.content))!! })
    }

    private fun loadLanguage(root: Path) {
        val assets = root.resolve("assets")
        if (!Files.isDirectory(assets)) return
        Files.list(assets).use { namespaces ->
            namespaces.map { it.resolve("lang/en_us.json") }.filter { Files.exists(it) }.forEach { file ->
                Language.load(Json.parseToJsonElement(file.readText()).jsonObject.mapValues { it.value.jsonPrimitive.content })
            }
        }
    }

    private fun loadRecipes(root: Path) {
        val data = root.resolve("data")
        if (!Files.isDirectory(data)) return
        Files.list(data).use { it.toList() }.forEach { namespace ->
            val folder = namespace.resolve("recipe")
            if (Files.isDirectory(folder)) Files.list(folder).use { it.toList() }.filter { it.extension == "json" }.sorted().forEach { file ->
                val id = Identifier.fromNamespaceAndPath(namespace.fileName.toString().trimEnd('/'), file.nameWithoutExtension)
                val json = Json.parseToJsonElement(file.readText()).jsonObject
                val type = Identifier.parse(json["type"]!!.jsonPrimitive.content)
                val serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(type)
                if (serializer == null) println("recipe $id: unknown type $type") else {
                    recipes[id] = serializer.codec.decode(json)
                    println("recipe $id loaded (type $type)")
                }
            }
        }
    }

    private fun printRegistrations() = BuiltInRegistries.all().forEach { registry ->
        registry.keySet().filter { it.getNamespace() != Identifier.DEFAULT_NAMESPACE }.groupBy { it.getNamespace() }.forEach { (namespace, ids) ->
            val name = registry.key.location.getPath().replace('_', ' ')
            println("registered ${ids.size} $name(s) under $namespace: " + ids.take(20).joinToString(", ") { it.getPath() } + if (ids.size > 20) ", …" else "")
        }
    }.also {
        for (tab in BuiltInRegistries.CREATIVE_MODE_TAB) println("creative tab ${BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)} \"${tab.title.getString()}\": ${tab.getDisplayItems().size} items, icon ${tab.getIconItem().getItem()}")
    }

    /** The item of an id; a bare path is looked up in every namespace. */
    fun item(name: String): Item? {
        val id = if (':' in name) Identifier.tryParse(name) else BuiltInRegistries.ITEM.keySet().firstOrNull { it.getPath() == name }
        return id?.let { BuiltInRegistries.ITEM.getValue(it) }
    }

    /** Runs one console line. */
    fun execute(line: String) {
        if (line.startsWith("/")) return command(line.substring(1))
        if (line.startsWith("suggest /")) return suggest(line.substring("suggest /".length))
        val words = line.trim().split(Regex("\\s+"))
        val items = words.drop(1).map { it to item(it) }
        items.firstOrNull { it.second == null && it.first.toIntOrNull() == null }?.let { return println("unknown item ${it.first}") }
        when (words[0]) {
            "craft" -> craft(items.map { ItemStack(it.second) })
            "use" -> use(items[0].second!!, words.getOrNull(2)?.toInt() ?: 0)
            "tooltip" -> tooltip(items[0].second!!)
            "" -> {}
            else -> println("unknown verb ${words[0]}: use /<command>, craft, use or tooltip")
        }
    }

    private fun craft(stacks: List<ItemStack>) {
        val input = CraftingInput.of(3, 3, stacks + List(9 - stacks.size) { ItemStack.EMPTY })
        for ((id, recipe) in recipes) {
            @Suppress("UNCHECKED_CAST")
            if (recipe is CraftingRecipe && (recipe as Recipe<CraftingInput>).matches(input, level)) {
                val result = recipe.assemble(input)
                return println("crafted with $id: ${result.getItem() ?: "nothing"}, damage ${result.getDamageValue()}")
            }
        }
        println("no recipe matches")
    }

    private fun use(item: Item, damage: Int) {
        val stack = ItemStack(item).apply { setDamageValue(damage) }
        player.setItemInHand(InteractionHand.MAIN_HAND, stack)
        if (player.getCooldowns().isOnCooldown(stack)) return println("use refused: $item is cooling down")
        val result = item.use(level, player, InteractionHand.MAIN_HAND)
        println("use $item: $result, damage now ${stack.getDamageValue()}")
    }

    private fun tooltip(item: Item) {
        println(item.getName().getString())
        item.appendHoverText(ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, { println("  " + it.getString()) }, TooltipFlag.NORMAL)
    }

    /** Runs [line] and gives what it printed. */
    fun run(line: String): String {
        val saved = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true))
        try { execute(line) } finally { System.setOut(saved) }
        return buffer.toString().also(saved::print)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        println("ready: /<command>, craft <item> …, use <item> [damage], tooltip <item>")
        generateSequence(::readLine).forEach { line ->
            try { execute(line) } catch (e: Exception) { println("error: $e") }
        }
    }
}
