// Stand-in for Bukkit's World: a world is the folder it is saved in.
package org.bukkit

import java.io.File

interface World {
    val worldFolder: File
}
