package de.evdetor.datapackloader

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Path
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import stubs.bukkit.BukkitServer

class DataPackLoaderTest {
    @TempDir
    lateinit var dir: Path

    /**
     * The bundled zip from the test class path, read once per test instance. Every copy in the
     * world is compared byte for byte against it.
     */
    private val bundled = javaClass.getResourceAsStream("/datapacks/Veinminer.zip")!!.readAllBytes()

    /** Starts the stand-in Bukkit server as its main does; returns it with its printed lines. */
    private fun start(world: File?): Pair<BukkitServer, String> {
        val out = ByteArrayOutputStream()
        // The stream flushes on every line, so the buffer is complete as soon as start returns.
        val server = BukkitServer(world, PrintStream(out, true))
        server.start()
        return server to out.toString()
    }

    @Test
    fun `copies the datapack into the world after one tick and reloads the data`() {
        val world = dir.resolve("world").toFile()
        val (server, output) = start(world)
        assertArrayEquals(bundled, File(world, "datapacks/Veinminer.zip").readBytes())
        assertEquals(1, server.reloads)
        // The first tick and the reload must appear but no second tick, so start is expected to
        // return after exactly one tick.
        assertTrue(output.contains("tick 1:") && output.contains("reloadData") && !output.contains("tick 2:"), output)
    }

    @Test
    fun `overwrites the datapack on the next start`() {
        val world = dir.resolve("world").toFile()
        val zip = File(world, "datapacks/Veinminer.zip")
        zip.parentFile.mkdirs()
        // Three bytes that cannot match the zip, so equal bytes afterwards prove the file was
        // overwritten.
        zip.writeBytes(byteArrayOf(1, 2, 3))
        start(world)
        assertArrayEquals(bundled, zip.readBytes())
    }

    @Test
    fun `warns and copies nothing without a world`() {
        val warnings = mutableListOf<String>()
        val root = Logger.getLogger("")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { warnings += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // The handler sits on the root logger so it catches the warning from whichever logger
        // propagates to root. It is removed in the finally block so later tests do not keep
        // collecting.
        root.addHandler(handler)
        val (server, output) = try { start(null) } finally { root.removeHandler(handler) }
        assertTrue(warnings.any { it.startsWith("Failed to resolve main world!") }, warnings.toString())
        assertEquals(0, server.reloads)
        assertFalse(output.contains("reloadData"), output)
    }
}
