// Stand-in for Minecraft's atlas sprite: only its name; nothing is drawn.
package net.minecraft.client.renderer.texture

data class TextureAtlasSprite(val name: String)
