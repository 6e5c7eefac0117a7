package de.evdetor.veinminer

import de.evdetor.veinminer.config.ConfigManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** /veinminer groups: create, list, print, edit, remove, help and name suggestions. */
class GroupsTest {
    private val server = VeinminerTestServer.start()

    /**
     * single throws unless exactly one group has the name, so a duplicate or a missing group fails
     * the test.
     */
    private fun blocks(name: String) = ConfigManager.groups.single { it.name == name }.blocks.toList()

    @BeforeEach
    fun noGroups() {
        ConfigManager.groupsRaw.clear()
        // The empty list is saved as well, so a reload in this test cannot bring back groups from
        // an earlier one.
        ConfigManager.save()
    }

    @Test
    fun createdGroupsAreListedPrintedAndKeptOverARestart() {
        server.run("/veinminer groups create wood with oak_log spruce_log")
        server.run("/veinminer groups create ores with coal_ore")
        server.run("/veinminer groups create empty")
        val list = server.run("/veinminer groups list")
        // Each group lists its blocks, and a group without any shows "Blocks: none".
        assertTrue(list.contains("Group 'wood'") && list.contains("Blocks: coal_ore") && list.contains("Blocks: none"), list)
        assertTrue(server.run("/veinminer groups print wood").contains("Blocks: oak_log, spruce_log"))
        ConfigManager.reload()
        // The reloaded groups keep the order in which they were created.
        assertEquals(listOf("wood", "ores", "empty"), ConfigManager.groups.map { it.name })
        assertEquals(listOf("oak_log", "spruce_log"), blocks("wood"))
    }

    @Test
    fun addedToolsAndBlocksAndRemovedBlocksArePrintedAndSaved() {
        server.run("/veinminer groups create wood with oak_log")
        assertTrue(server.run("/veinminer groups wood add tool diamond_axe").contains("Added tool 'diamond_axe' to group 'wood'"))
        assertTrue(server.run("/veinminer groups print wood").contains("Tools: diamond_axe"))
        server.run("/veinminer groups wood add block birch_log")
        assertTrue(server.run("/veinminer groups print wood").contains("Blocks: oak_log, birch_log"))
        assertTrue(server.run("/veinminer groups wood remove block oak_log").contains("Removed block 'oak_log' from group 'wood'"))
        assertTrue(server.run("/veinminer groups print wood").contains("Blocks: birch_log"))
        // Removing a block that is already gone only answers with a message, and the reload below
        // shows nothing else changed.
        assertTrue(server.run("/veinminer groups wood remove block oak_log").contains("'oak_log' is not a block of group 'wood'"))
        ConfigManager.reload()
        assertEquals(listOf("birch_log"), blocks("wood"))
        // Tools are kept as a set, and this test leaves exactly one group.
        assertEquals(setOf("diamond_axe"), ConfigManager.groups.single().tools)
    }

    @Test
    fun removedUnknownAndDuplicateGroups() {
        server.run("/veinminer groups create wood")
        // WOOD hits the existing wood because names are lowercased, so no second group is created.
        assertTrue(server.run("/veinminer groups create WOOD with stone").contains("The group 'wood' already exists"))
        assertTrue(server.run("/veinminer groups remove wood").contains("Removed group 'wood'"))
        ConfigManager.reload()
        assertTrue(ConfigManager.groups.isEmpty())
        assertTrue(server.run("/veinminer groups remove wood").contains("The group 'wood' does not exist"))
        assertTrue(server.run("/veinminer groups print wood").contains("Group 'wood' does not exist"))
        assertTrue(server.run("/veinminer groups wood add block stone").contains("The group 'wood' does not exist"))
    }

    @Test
    fun helpSaysWhatGroupsDo() {
        assertTrue(server.run("/veinminer groups help").contains("on part of it. Groups can be limited to certain tools."))
    }

    @Test
    fun groupNamesAndAGroupsBlocksAreSuggested() {
        server.run("/veinminer groups create wood with oak_log spruce_log")
        server.run("/veinminer groups create ores")
        // Created as wood then ores, the names are suggested as "ores, wood", not in creation
        // order.
        assertTrue(server.run("suggest /veinminer groups print ").contains("suggestions: ores, wood"))
        // The newline after spruce_log makes it the only suggestion: oak_log fails the "s" prefix.
        assertTrue(server.run("suggest /veinminer groups wood remove block s").contains("suggestions: spruce_log\n"))
    }

    @Test
    fun namesAreStoredInLowercaseSoAnyCaseFindsThem() {
        assertTrue(server.run("/veinminer groups create Wood").contains("Created group 'wood'"))
        assertTrue(server.run("/veinminer groups print WOOD").contains("Group 'wood'"))
        assertTrue(server.run("/veinminer groups remove WoOd").contains("Removed group 'wood'"))
    }

    @Test
    fun unknownBlocksAreRefusedAndChangeNothing() {
        // One unknown block refuses the whole create, although oak_log exists, and the bare name
        // is reported with the minecraft namespace.
        assertTrue(server.run("/veinminer groups create wood with oak_log nope").contains("Unknown block type 'minecraft:nope'"))
        assertTrue(ConfigManager.groups.isEmpty())
        server.run("/veinminer groups create wood")
        assertTrue(server.run("/veinminer groups wood add block nope").contains("Unknown block type 'minecraft:nope'"))
        assertEquals(emptyList<String>(), blocks("wood"))
    }
}
