package de.evdetor.veinminerClient.config

import de.evdetor.veinminer.pattern.PatternConfig
import de.evdetor.veinminer.pattern.PatternType
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.AbstractWidget
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.MutableComponent
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.ItemStack

private const val ROW_HEIGHT = 48
internal const val VISIBLE_SUGGESTIONS = 6
private const val MAX_SUGGESTIONS = 50             // match cap per query

private const val FOOTER_HEIGHT = 38
internal const val CHIP_HEIGHT = 13
private const val COMBINE_WIDTH = 84
internal const val SUGGESTION_HEIGHT = 11

// Filtering for the chip fields: block ids by fragment, plus the `#`-prefixed tags with the same
// fragment — `oak` offers both minecraft:oak_log and #minecraft:oak_logs.
internal fun matchSuggestions(
    query: String,
    pool: List<String>,
    exclude: Collection<String> = emptyList(),
): List<String> {
    // A leading `#` is ignored, so `#oak` finds what `oak` finds. A blank query offers nothing
    // rather than the whole pool.
    val needle = query.trim().lowercase().removePrefix("#")
    if (needle.isEmpty()) return emptyList()
    return pool
        .asSequence()
        .filter { it !in exclude }
        .mapNotNull { candidate ->
            val id = candidate.removePrefix("#")

            when {
                // A prefix match on the full id or on the path after the namespace ranks 0, and a
                // match anywhere ranks 1. Shorter ids come first within a rank. With `oak`,
                // minecraft:oak_log ranks 0 and minecraft:dark_oak_log ranks 1.
                id.startsWith(needle) || id.substringAfter(':').startsWith(needle) -> 0 to candidate
                needle in id -> 1 to candidate
                else -> null
            }
        }.sortedWith(compareBy({ it.first }, { it.second.length }))
        .take(MAX_SUGGESTIONS)
        .map { it.second }
        .toList()
}

// Runs `draw` shifted by `z` in depth, flushing before and after so it lands on top of what was drawn so far.
internal inline fun overlay(graphics: GuiGraphics, z: Float = 400f, draw: () -> Unit) {
    // Flushing first draws what is already batched, so the raised layer lands above it.
    graphics.flush()
    graphics.pose().pushPose()
    graphics.pose().translate(0f, 0f, z)
    draw()
    graphics.flush()
    graphics.pose().popPose()
}

// Renders the 16px item scaled to `size`.
internal fun scaledItem(graphics: GuiGraphics, stack: ItemStack, x: Int, y: Int, size: Int) {
    graphics.pose().pushPose()
    graphics.pose().translate(x.toFloat(), y.toFloat(), 0f)
    graphics.pose().scale(size / 16f, size / 16f, 1f)
    graphics.renderItem(stack, 0, 0)
    graphics.pose().popPose()
}

// Draws a 16px texture at `size`, tinted with `rgb` via the shader colour.
internal fun tintedIcon(graphics: GuiGraphics, texture: ResourceLocation, x: Int, y: Int, size: Int, rgb: Int) {
    // The shader colour multiplies later draws too, so it is reset to white afterwards.
    graphics.setColor((rgb shr 16 and 0xFF) / 255f, (rgb shr 8 and 0xFF) / 255f, (rgb and 0xFF) / 255f, 1f)
    graphics.blit(texture, x, y, size, size, 0f, 0f, 16, 16, 16, 16)
    graphics.setColor(1f, 1f, 1f, 1f)
}

// GLFW key codes for Enter and numpad Enter.
internal fun isConfirmation(key: Int) = key == 257 || key == 335

internal val EMPTY_HINT: MutableComponent = Component.literal("No filter: Add blocks or #tags to limit this pattern")

// Drops the `minecraft:` namespace so vanilla entries render as their bare path.
internal fun shortId(entry: String) = entry.replaceFirst("minecraft:", "")

/**
 * setRectangle takes width and height before x and y, unlike this helper.
 */
internal fun place(widget: AbstractWidget, x: Int, y: Int, width: Int, height: Int) =
    widget.setRectangle(width, height, x, y)

// Only tunnel and stairs patterns have dimensions.
internal fun hasSize(config: PatternConfig) =
    config.type == PatternType.TUNNEL || config.type == PatternType.STAIRS

// Saturation rises along +x; each column fades from full value at the top to black at the bottom.
internal fun saturationValueGradient(graphics: GuiGraphics, x: Int, y: Int, width: Int, height: Int, hue: Float) {
    for (px in 0 until width) {
        // Dividing by width - 1 lets the last column reach exactly 1, e.g. column 100 of 101. The
        // floor of 1 avoids dividing by zero when the width is 1.
        val saturation = px.toFloat() / (width - 1).coerceAtLeast(1)
        graphics.fillGradient(x + px, y, x + px + 1, y + height, 0xFF000000.toInt() or hsvToRgb(hue, saturation, 1f), 0xFF000000.toInt())
    }
}

internal fun hueGradient(graphics: GuiGraphics, x: Int, y: Int, width: Int, height: Int) {
    for (px in 0 until width) {
        val hue = px.toFloat() / (width - 1).coerceAtLeast(1)
        graphics.fill(x + px, y, x + px + 1, y + height, 0xFF000000.toInt() or hsvToRgb(hue, 1f, 1f))
    }
}

/**
 * The right and bottom edges are exclusive.
 */
internal fun inBounds(mouseX: Double, mouseY: Double, x: Int, y: Int, width: Int, height: Int) =
    mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height

internal fun rgbToHsv(rgb: Int): Hsv {
    val r = (rgb shr 16 and 0xFF) / 255f
    val g = (rgb shr 8 and 0xFF) / 255f
    val b = (rgb and 0xFF) / 255f
    val max = maxOf(r, g, b)
    val min = minOf(r, g, b)
    val delta = max - min

    val h = when {
        delta == 0f -> 0f
        // Kotlin's % keeps the dividend's sign, so a negative remainder gets 6 added. For example,
        // r=1, g=0, b=0.5 gives -0.5, which becomes 5.5, so the hue is about 0.917.
        max == r -> (((g - b) / delta) % 6f).let { if (it != 0f && it.sign != 6f.sign) it + 6f else it } / 6f
        max == g -> ((b - r) / delta + 2f) / 6f
        else -> ((r - g) / delta + 4f) / 6f
    }
    val s = if (max == 0f) 0f else delta / max

    return Hsv(h.coerceIn(0f, 1f), s.coerceIn(0f, 1f), max.coerceIn(0f, 1f))
}

internal fun hsvToRgb(hue: Float, saturation: Float, value: Float): Int {
    // Hue 1 would give sector 6, so it wraps to 0 and both ends of the range are red.
    val hh = (hue.coerceIn(0f, 1f) * 6f).let { if (it >= 6f) 0f else it }
    val c = value.coerceIn(0f, 1f) * saturation.coerceIn(0f, 1f)
    val x = c * (1 - abs(hh % 2 - 1))
    val m = value.coerceIn(0f, 1f) - c
    val (r, g, b) = when (hh.toInt()) {
        0 -> Triple(c, x, 0f)
        1 -> Triple(x, c, 0f)
        2 -> Triple(0f, c, x)
        3 -> Triple(0f, x, c)
        4 -> Triple(x, 0f, c)
        else -> Triple(c, 0f, x)
    }
    val red = ((r + m) * 255f).roundToInt().coerceIn(0, 255)
    val green = ((g + m) * 255f).roundToInt().coerceIn(0, 255)
    val blue = ((b + m) * 255f).roundToInt().coerceIn(0, 255)
    // The result is packed as 0xRRGGBB with no alpha, so callers OR in 0xFF000000 before filling.
    return red shl 16 or (green shl 8) or blue
}

/**
 * Padding keeps six digits, so 0x00FF00 becomes "00FF00".
 */
internal fun toHex(rgb: Int) = (rgb and 0xFFFFFF).toString(16).padStart(6, '0').uppercase()

// Accepts `FF0000` and `#FF0000`; anything else (and a partial entry) is no colour.
internal fun parseHexColor(text: String): Int? {
    val hex = text.trim().removePrefix("#")
    if (hex.length != 6) return null
    return hex.toIntOrNull(16)?.and(0xFFFFFF)
}

internal var colorPicker: FloatingColorPicker? = null

internal fun getText(text: String): Component{
    // While a colour picker is open, labels built here come out empty.
    return if (colorPicker == null) Component.literal(text) else Component.empty()
}
