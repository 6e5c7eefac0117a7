package de.evdetor.veinminer.config

import de.evdetor.veinminer.config.extensions.load
import de.evdetor.veinminer.data.VeinminerEnchantSettings
import de.evdetor.veinminer.data.VeinminerSettings
import de.evdetor.veinminer.utils.json
import java.nio.file.Path
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.io.path.createDirectories
import kotlin.io.path.writeText
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_2960

/**
 * A named set of blocks that are veinmined together, optionally limited to some tools. Entries are
 * kept as written ("id" or "#tag").
 */
@Serializable
data class Group(
    val name: String,
    val blocks: MutableSet<String> = linkedSetOf(),
    val tools: MutableSet<String> = linkedSetOf(),
) {
    /** The block ids the entries stand for on the running server; filled on reload. */
    @Transient
    var parsedBlocks: Set<class_2960> = emptySet()

    /** The tool ids the entries stand for on the running server; filled on reload. */
    @Transient
    var parsedTools: Set<class_2960> = emptySet()
}

/**
 * The config files of one platform: the settings, the enchantment settings and the groups.
 */
abstract class BaseConfigManager<T : VeinminerSettings> {
    abstract val configDir: Path
    abstract val settings: T
    abstract val enchantSettings: VeinminerEnchantSettings
    abstract val groupsRaw: MutableList<Group>

    abstract fun save()
}

object ConfigManager : BaseConfigManager<VeinminerSettings>() {
    private const val SETTINGS = "settings.json"
    private const val ENCHANTMENT = "enchantment.json"
    private const val GROUPS = "groups.json"

    override val configDir: Path get() = FabricLoader.getInstance().getConfigDir().resolve("veinminer")
    override var settings = VeinminerSettings()
        private set
    override var enchantSettings = VeinminerEnchantSettings()
        private set
    override val groupsRaw: MutableList<Group> = CopyOnWriteArrayList()
    val groups: MutableList<Group> get() = groupsRaw

    /**
     * Reads the config files; a missing file is created with the defaults. With [parseLists] the
     * groups' entries are also checked against the running server's registries.
     */
    fun reload(parseLists: Boolean = true) {
        settings = configDir.resolve(SETTINGS).load(VeinminerSettings())
        enchantSettings = configDir.resolve(ENCHANTMENT).load(VeinminerEnchantSettings())
        val loaded = configDir.resolve(GROUPS).load(listOf<Group>())
        groupsRaw.clear()
        groupsRaw.addAll(loaded)
        if (parseLists) groupsRaw.forEach(::parse)
    }

    /** Checks a group's entries against the server's registries; invalid ones are logged. */
    fun parse(group: Group) {
        group.parsedBlocks = IdentifierConfigSerializer.parseList(group.blocks, MaterialType.BLOCK).valid
        group.parsedTools = IdentifierConfigSerializer.parseList(group.tools, MaterialType.ITEM).valid
    }

    override fun save() {
        configDir.createDirectories()
        configDir.resolve(SETTINGS).writeText(json.encodeToString(settings))
        configDir.resolve(ENCHANTMENT).writeText(json.encodeToString(enchantSettings))
        configDir.resolve(GROUPS).writeText(json.encodeToString(groupsRaw.toList()))
    }
}
