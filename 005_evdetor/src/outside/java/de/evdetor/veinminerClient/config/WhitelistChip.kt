/*
 * A clickable chip for one whitelist entry. It sizes itself to the shortened label plus room for
 * the remove mark, builds its tooltip once from the entry's status, tints itself by that status's
 * state, and calls onRemove when clicked. The status is fixed at construction, so a changed status
 * needs a new chip.
 */
package de.evdetor.veinminerClient.config

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.AbstractWidget
import net.minecraft.client.gui.components.Tooltip
import net.minecraft.client.gui.narration.NarrationElementOutput
import net.minecraft.network.chat.Component

/** A removable chip for a block whitelist entry: shows the entry, a remove mark, and the status tooltip. */
internal class WhitelistChip(
    entry: String,
    private val status: WhitelistStatus,
    private val onRemove: () -> Unit,
) : AbstractWidget(0, 0, 0, CHIP_HEIGHT, Component.literal(entry)) {

    private val label = shortId(entry)

    init {
        // The 16 extra pixels cover the 4px left padding and the × mark. For example, a 40px label
        // gives a 56px chip with the × at x+47.
        width = Minecraft.getInstance().font.width(label) + 16
        // This is null for ALLOWED and NO_SERVER, so those tooltips lead with the raw entry
        // instead.
        val statusMessage = status.message(entry)
        val hint = Component.literal("Click to remove").withColor(0xAAAAAA)
        // The status warning leads if there is one, otherwise the entry itself
        val tooltip = (statusMessage?.append("\n") ?: Component.literal(entry).append("\n")).append(hint)
        setTooltip(Tooltip.create(tooltip))
    }

    override fun renderWidget(graphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        // PARTIAL is amber and BLOCKED or INVALID is red. ALLOWED and NO_SERVER fall through to
        // grey.
        val (bg, frame) = when (status.state) {
            WhitelistStatus.State.PARTIAL -> 0xFF4A3F14.toInt() to 0xFFC8A830.toInt()
            WhitelistStatus.State.BLOCKED, WhitelistStatus.State.INVALID -> 0xFF4A1818.toInt() to 0xFFC83C3C.toInt()
            else -> 0xFF303030.toInt() to 0xFF707070.toInt()
        }
        graphics.fill(x, y, x + width, y + height, bg)
        graphics.renderOutline(x, y, width, height, if (isHoveredOrFocused) 0xFFFFFFFF.toInt() else frame)
        val font = Minecraft.getInstance().font
        graphics.drawString(font, label, x + 4, y + 3, 0xFFFFFFFF.toInt(), false)
        graphics.drawString(font, "×", x + width - 9, y + 3, if (isHoveredOrFocused) 0xFFFF5555.toInt() else 0xFFA0A0A0.toInt(), false)
    }

    /**
     * A click anywhere on the chip removes it, not only a click on the ×.
     */
    override fun onClick(mouseX: Double, mouseY: Double) = onRemove()
    override fun updateWidgetNarration(output: NarrationElementOutput) = defaultButtonNarrationText(output)
}
