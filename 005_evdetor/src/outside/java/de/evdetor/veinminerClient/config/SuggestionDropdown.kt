package de.evdetor.veinminerClient.config

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.EditBox
import net.minecraft.client.gui.navigation.ScreenRectangle
import kotlin.math.max
import kotlin.math.min

/**
 * Autocomplete popup for [input]: shows up to 6 suggestion rows at once, rendered by the screen.
 */
internal class SuggestionDropdown(
    private val input: EditBox,
    private val screenHeight: () -> Int,
    private val anchorVisible: () -> Boolean,
    private val colorOf: (entry: String, selected: Boolean) -> Int,
    private val onAccept: (String) -> Unit,
) {
    private val font = Minecraft.getInstance().font
    private var suggestions: List<String> = emptyList()
    private var index = 0
    private var scroll = 0
    private var hidden = false

    fun getSelected(): String? = if (visible()) suggestions.getOrNull(index) else null

    /** Set a fresh suggestion list; resets selection and reveals ghost text (see [updateGhostText]). */
    fun update(list: List<String>) {
        suggestions = list
        index = 0
        scroll = 0
        hidden = false
        updateGhostText()
    }

    fun visible() = !hidden && suggestions.isNotEmpty() && anchorVisible()

    // Inline (ghost) completion shown in the text box: the tail of the selected suggestion that extends the
    // typed text. Only while visible, so Escape / Tab clear it.
    private fun updateGhostText() {
        val value = input.value
        input.setSuggestion(
            suggestions.getOrNull(index)?.takeIf { visible() && value.isNotEmpty() && it.startsWith(value) }
                ?.substring(value.length)
        )
    }

    private fun move(delta: Int) {
        // Kotlin's mod is never negative, so stepping back from row 0 wraps to the last row (8
        // entries: 0 - 1 → 7). Only reached while visible(), so the list is never empty here.
        index = (index + delta).mod(suggestions.size)
        if (index < scroll) scroll = index
        // Keep the selection inside the 6-row window: index 7 with scroll 0 gives scroll 2,
        // showing rows 2..7.
        if (index >= scroll + VISIBLE_SUGGESTIONS) scroll = index - VISIBLE_SUGGESTIONS + 1
        updateGhostText()
    }

    /** Keyboard navigation (arrows / Tab to accept / Escape to close); returns true if it consumed the key. */
    fun handleKey(keyCode: Int): Boolean {
        if (!visible()) return false
        when (keyCode) {
            265 -> move(-1)
            264 -> move(1)
            258 -> { // Tab accepts: fill the field, then close
                input.value = suggestions[index]
                input.moveCursorToEnd(false)
                hidden = true
            }
            256 -> hidden = true
            else -> return false
        }
        // After Tab or Escape, hidden is set, so visible() is false and this clears the ghost
        // text.
        updateGhostText()
        return true
    }

    private fun bounds(): ScreenRectangle {
        val rows = min(suggestions.size, VISIBLE_SUGGESTIONS)
        // maxOf throws on an empty list; every caller checks visible() first, which requires
        // suggestions. The 10 extra pixels pad the widest label.
        val w = max(input.width, (suggestions.maxOf { font.width(shortId(it)) }) + 10)
        // 11 px per row plus a 1 px border above and below: 6 rows give 68.
        val h = rows * SUGGESTION_HEIGHT + 2
        val below = input.bottom + 1
        // Flip above the input when the list would run past the bottom of the screen.
        val y = if (below + h > screenHeight()) input.y - h - 1 else below
        return ScreenRectangle(input.x, y, w, h)
    }

    /** The row the mouse hovers, or null when not over the dropdown. */
    private fun suggestionAt(mouseX: Double, mouseY: Double): Int? {
        if (!contains(mouseX, mouseY)) return null
        // Skip the 1 px top border, then divide by the row height. The clamp covers the bottom
        // border pixel: with 3 rows (h = 35), an offset of 34 gives row 3, which is clamped to 2.
        return min(scroll + ((mouseY - bounds().top() - 1) / SUGGESTION_HEIGHT).toInt(), suggestions.lastIndex)
    }

    fun contains(mouseX: Double, mouseY: Double) =
        visible() && bounds().let { inBounds(mouseX, mouseY, it.left(), it.top(), it.width(), it.height()) }

    /** Accepts the clicked suggestion; returns true if a row was hit. */
    fun clicked(mouseX: Double, mouseY: Double): Boolean {
        val i = suggestionAt(mouseX, mouseY) ?: return false
        // A click accepts through the callback only; it neither hides the list nor fills the
        // field.
        onAccept(suggestions[i])
        return true
    }

    /** Scrolls the list while hovering it; returns true if the wheel was handled. */
    fun scrolled(mouseX: Double, mouseY: Double, scrollY: Double): Boolean {
        if (suggestionAt(mouseX, mouseY) == null) return false
        // A positive wheel delta scrolls up. The range is 0..size-6, so 10 entries allow scroll
        // 0..4. The selection does not follow, and can leave the window.
        scroll = (scroll - scrollY.toInt()).coerceIn(0, (suggestions.size - VISIBLE_SUGGESTIONS).coerceAtLeast(0))
        return true
    }

    /**
     * Renders the dropdown lifted in z, so the caller runs this after everything else has been drawn.
     */
    fun render(graphics: GuiGraphics, mouseX: Int, mouseY: Int) {
        if (!visible()) return
        val b = bounds()
        val hoveredIndex = suggestionAt(mouseX.toDouble(), mouseY.toDouble())
        // Flush so earlier batched geometry keeps its original depth.
        graphics.flush() // draw pending content before lifting the pose
        graphics.pose().pushPose()
        graphics.pose().translate(0f, 0f, 400f) // above everything drawn before
        graphics.fill(b.left(), b.top(), b.right(), b.bottom(), 0xF0101010.toInt())
        graphics.renderOutline(b.left(), b.top(), b.width(), b.height(), 0xFF505050.toInt())
        suggestions.drop(scroll).take(VISIBLE_SUGGESTIONS).forEachIndexed { i, text ->
            val row = scroll + i
            val rowY = b.top() + 1 + i * SUGGESTION_HEIGHT
            // Both the keyboard selection and the hovered row get the highlight.
            if (row == index || (hoveredIndex != null && row == hoveredIndex))
                graphics.fill(b.left() + 1, rowY, b.right() - 1, rowY + SUGGESTION_HEIGHT, 0xFF303030.toInt())
            graphics.drawString(font, shortId(text), b.left() + 4, rowY + 2, colorOf(text, row == index))
        }
        if (suggestions.size > VISIBLE_SUGGESTIONS) { // slim scroll indicator
            val trackH = b.height() - 2
            // The bar's share of the track matches the visible share of the list, at least 4 px:
            // 12 entries with a 66 px track give 33.
            val barH = (trackH * VISIBLE_SUGGESTIONS / suggestions.size).coerceAtLeast(4)
            // scroll 0 puts the bar at the top and scroll size-6 at the bottom: 12 entries at
            // scroll 6 give top + 1 + 33.
            val barY = b.top() + 1 + (trackH - barH) * scroll / (suggestions.size - VISIBLE_SUGGESTIONS)
            graphics.fill(b.right() - 3, barY, b.right() - 1, barY + barH, 0xFF808080.toInt())
        }
        // Flush again while still lifted, or the batched quads would draw at the popped depth.
        graphics.flush()
        graphics.pose().popPose()
    }
}
