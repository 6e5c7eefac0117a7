// Stand-in for Minecraft's mob effects: each effect has a name key and a category.
package net.minecraft.world.effect

import net.minecraft.ChatFormatting
import net.minecraft.core.Holder
import net.minecraft.network.chat.Component

enum class MobEffectCategory(private val formatting: ChatFormatting) {
    BENEFICIAL(ChatFormatting.BLUE), HARMFUL(ChatFormatting.RED), NEUTRAL(ChatFormatting.BLUE);

    fun getTooltipFormatting() = formatting
}

class MobEffect(val name: String, private val category: MobEffectCategory) {
    fun getDisplayName(): Component = Component.translatable("effect.minecraft.$name")
    fun getCategory() = category
    override fun toString() = "minecraft:$name"
}

class MobEffectInstance @JvmOverloads constructor(
    val effect: Holder<MobEffect>, val duration: Int, val amplifier: Int, val ambient: Boolean = false, val visible: Boolean = true,
) {
    override fun toString() = "${effect.value()} for $duration ticks, amplifier $amplifier"
}

object MobEffectUtil {
    /** The duration as minutes:seconds. */
    @JvmStatic
    fun formatDuration(effect: MobEffectInstance, durationFactor: Float, ticksPerSecond: Float): Component {
        // No zero padding, hours or infinite text here: 600 ticks at factor 1 and 20 per second
        // give 0:30, where Minecraft gives 00:30, and 72000 ticks give 60:00, where Minecraft
        // gives 01:00:00.
        val seconds = (effect.duration * durationFactor / ticksPerSecond).toInt()
        return Component.literal("%d:%02d".format(seconds / 60, seconds % 60))
    }
}

object MobEffects {
    /**
     * These are direct holders, not registered ones as in Minecraft, so no registry lookup finds
     * these effects.
     */
    private fun effect(name: String, category: MobEffectCategory): Holder<MobEffect> = Holder.direct(MobEffect(name, category))

    @JvmField val SPEED = effect("speed", MobEffectCategory.BENEFICIAL)
    @JvmField val SLOWNESS = effect("slowness", MobEffectCategory.HARMFUL)
    @JvmField val STRENGTH = effect("strength", MobEffectCategory.BENEFICIAL)
    @JvmField val INSTANT_HEALTH = effect("instant_health", MobEffectCategory.BENEFICIAL)
    @JvmField val INSTANT_DAMAGE = effect("instant_damage", MobEffectCategory.HARMFUL)
    @JvmField val JUMP_BOOST = effect("jump_boost", MobEffectCategory.BENEFICIAL)
    @JvmField val REGENERATION = effect("regeneration", MobEffectCategory.BENEFICIAL)
    @JvmField val RESISTANCE = effect("resistance", MobEffectCategory.BENEFICIAL)
    @JvmField val FIRE_RESISTANCE = effect("fire_resistance", MobEffectCategory.BENEFICIAL)
    @JvmField val WATER_BREATHING = effect("water_breathing", MobEffectCategory.BENEFICIAL)
    @JvmField val INVISIBILITY = effect("invisibility", MobEffectCategory.BENEFICIAL)
    @JvmField val NIGHT_VISION = effect("night_vision", MobEffectCategory.BENEFICIAL)
    @JvmField val WEAKNESS = effect("weakness", MobEffectCategory.HARMFUL)
    @JvmField val POISON = effect("poison", MobEffectCategory.HARMFUL)
    @JvmField val WITHER = effect("wither", MobEffectCategory.HARMFUL)
    @JvmField val LUCK = effect("luck", MobEffectCategory.BENEFICIAL)
    @JvmField val SLOW_FALLING = effect("slow_falling", MobEffectCategory.BENEFICIAL)
}
