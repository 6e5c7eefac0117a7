// Stand-in for Minecraft's client level.
package net.minecraft.client.multiplayer

import net.minecraft.world.level.Level

class ClientLevel : Level(true)
