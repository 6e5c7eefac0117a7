/*
 * Renders one pattern as a clickable square icon and hands each click to a callback, leaving
 * selection, toggling and icon changes to its owner. Each frame it reads the pattern's enabled
 * flag, colour and icon, and asks ClientPatternConfig for a custom stack, so changes show up
 * without rebuilding the widget.
 */
package de.evdetor.veinminerClient.config

import de.evdetor.veinminer.pattern.PatternConfig
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.AbstractWidget
import net.minecraft.client.gui.components.Tooltip
import net.minecraft.client.gui.narration.NarrationElementOutput
import net.minecraft.network.chat.Component

// A bordered 48px square showing the pattern's icon: a custom item stack if one is set (dimmed
// while disabled), otherwise the pattern's glyph tinted in its colour, or grey while disabled.
//
// - Left-click selects the config, right-click toggles it, middle-click opens the icon picker
private class PatternIconButton(
    private val pattern: PatternConfig,
    private val onSelect: () -> Unit,
    private val onIcon: () -> Unit,
    private val onToggle: () -> Unit,
) : AbstractWidget(0, 0, 48, 48, Component.literal("Select pattern")) {

    init {
        setTooltip(Tooltip.create(Component.literal("""
            Left click - select
            Right click - enable/disable
            Middle click - change icon
        """.trimIndent())))
    }

    /**
     * mouseClicked runs this check before dispatching, so buttons 0 to 2 must all pass here for
     * right and middle clicks to work.
     */
    override fun isValidClickButton(button: Int): Boolean = button == 0 || button == 1 || button == 2

    override fun renderWidget(graphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTick: Float) {
        val background = if (isHoveredOrFocused) 0xB0505050.toInt() else 0xB0404040.toInt()
        val slateBorder = 0xFFB8B8B8.toInt()
        val hoverBorder = 0xFF222222.toInt()
        // Masking drops the alpha byte, since tintedIcon only reads the RGB bytes; 0x80FF8800
        // gives 0xFF8800.
        val color = if (pattern.enabled) pattern.color and 0xFFFFFF else 0x7A7A7A

        graphics.fill(x, y, x + width, y + height, background)
        // Light top and left edges with dark bottom and right edges give the raised bevel.
        graphics.fill(x, y, x + width, y + 1, slateBorder)
        graphics.fill(x, y + height - 1, x + width, y + height, hoverBorder)
        graphics.fill(x, y, x + 1, y + height, slateBorder)
        graphics.fill(x + width - 1, y, x + width, y + height, hoverBorder)

        val customStack = ClientPatternConfig.iconStack(pattern)
        if (customStack == null) {
            // A 2px inset on each side draws a 44px icon inside the 1px border of the 48px square.
            tintedIcon(graphics, pattern.icon(), x + 2, y + 2, width - 4, color)
        } else {
            scaledItem(graphics, customStack, x + 2, y + 2, width - 4)
            // The raised depth keeps the dimming fill above the rendered item, covering everything
            // inside the border.
            if (!pattern.enabled) overlay(graphics, 200f) { graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xA0303030.toInt()) }
        }
    }

    override fun mouseClicked(mouseX: Double, mouseY: Double, button: Int): Boolean {
        if (!active || !visible || !isValidClickButton(button) || !clicked(mouseX, mouseY)) return false

        playDownSound(Minecraft.getInstance().soundManager)
        // Button 1 is right and 2 is middle; after the check above only 0, the left button,
        // reaches else.
        when (button) {
            1 -> onToggle()
            2 -> onIcon()
            else -> onSelect()
        }
        return true
    }

    override fun updateWidgetNarration(narrationElementOutput: NarrationElementOutput) = defaultButtonNarrationText(narrationElementOutput)
}
