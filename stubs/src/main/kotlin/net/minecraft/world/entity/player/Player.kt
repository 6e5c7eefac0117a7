// Stand-in for Minecraft's player: position, look, hands, effects, abilities and cooldowns; what it
// is sent is printed.
package net.minecraft.world.entity.player

import net.minecraft.network.chat.Component
import net.minecraft.world.InteractionHand
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.entity.Pose
import net.minecraft.world.item.ItemCooldowns
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3

open class Player(val level: Level, val name: String) {
    private val hands = HashMap<InteractionHand, ItemStack>()
    private val abilities = Abilities()
    private val cooldowns = ItemCooldowns { level.gameTime }
    val effects = mutableListOf<MobEffectInstance>()
    var look = Vec3(0.0, 0.0, 1.0)

    /**
     * Fixed position 0, 64, 0 and a standing pose; Minecraft's player moves.
     */
    fun getX() = 0.0
    fun getY() = 64.0
    fun getZ() = 0.0
    fun getPose() = Pose.STANDING
    fun getEyeHeight(pose: Pose) = if (pose == Pose.CROUCHING) 1.27f else 1.62f
    fun getLookAngle() = look
    fun getAbilities() = abilities
    fun getCooldowns() = cooldowns
    fun getItemInHand(hand: InteractionHand) = hands[hand] ?: ItemStack.EMPTY
    fun setItemInHand(hand: InteractionHand, stack: ItemStack) { hands[hand] = stack }

    /**
     * Appends and returns true; Minecraft merges same-type effects and may refuse one.
     */
    fun addEffect(effect: MobEffectInstance): Boolean {
        effects += effect
        println("effect: $name gets $effect")
        return true
    }

    fun sendOverlayMessage(message: Component) = println("overlay to $name: ${message.getString()}")
    fun sendSystemMessage(message: Component) = println("message to $name: ${message.getString()}")
}

class Abilities {
    @JvmField var instabuild = false
}
