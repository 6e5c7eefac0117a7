package de.evdetor.veinminer

import java.nio.file.Files
import java.nio.file.Path
import stubs.server.StandInServer

/** Starts the stand-in server once, with its config folder in a fresh temporary folder. */
object VeinminerTestServer {
    val configRoot: Path = Files.createTempDirectory("veinminer-test")
    val configDir: Path get() = configRoot.resolve("veinminer")

    fun start(): StandInServer {
        System.setProperty("stubs.configDir", configRoot.toString())
        StandInServer.start()
        return StandInServer
    }
}
