/*
 * A usable vape item with three states. A null particle supplier marks an empty vape, which always
 * refuses use. A particle supplier with null or empty effects is a water vape. A particle supplier
 * with effects is an effect vape. On a successful use the effects are applied on the server, a
 * puff stream is sent along the player's look direction, a breathing sound plays, one point of
 * durability is taken outside creative mode and a cooldown starts. The tooltip follows the same
 * three states, so the null and empty checks in both methods must stay in step.
 */
package com.lanvaro.vapeaholic.item.items;

import com.lanvaro.vapeaholic.sound.ModSounds;
import com.lanvaro.vapeaholic.variable.ModVariables;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class VapeItem extends Item {
    /**
     * Null means no pod is fitted; both the tooltip and use() test this before anything else.
     */
    private final @Nullable Supplier<SimpleParticleType> particleSupplier;
    /**
     * May be null or empty; the tooltip then shows the water-vape text, and use() applies no
     * effect but still puffs and wears down.
     */
    private final @Nullable List<Holder<MobEffect>> effects;

    /**
     * Model and name come from the colour alone: for example, baseColor "red" gives model
     * vapeaholic:red_vape and key item.vapeaholic.red_vape, so every filled red variant looks and
     * reads like the empty red vape.
     */
    public VapeItem(Item.Properties properties, String baseColor, @Nullable Supplier<SimpleParticleType> particleSupplier, @Nullable List<Holder<MobEffect>> effects) {
        super(properties
                .modelId(Identifier.fromNamespaceAndPath("vapeaholic", baseColor + "_vape"))
                .overrideDescription("item.vapeaholic." + baseColor + "_vape"));
        this.particleSupplier = particleSupplier;
        this.effects = effects;
    }

    // No use animation
    @Override public @NonNull ItemUseAnimation getUseAnimation(@NonNull ItemStack itemStack) { return ItemUseAnimation.NONE; }

    // Tooltip
    @Override
    @Environment(EnvType.CLIENT)
    public void appendHoverText(
            @NonNull ItemStack itemStack,
            Item.@NonNull TooltipContext context,
            @NonNull TooltipDisplay display,
            Consumer<Component> builder,
            @NonNull TooltipFlag tooltipFlag
    ){

        if (this.particleSupplier == null) {
            // When holding an empty vape
            builder.accept(Component.translatable("item.vapeaholic.vape.tooltip"));
        } else if (this.effects != null && !this.effects.isEmpty()) {
            // When holding a vape with effect(s)
            for (Holder<MobEffect> effect : this.effects) {
                // Built only to format the duration line, with the same duration and amplifier
                // that use() applies, so the tooltip matches the real effect; the 20.0F is ticks
                // per second.
                MobEffectInstance inst = new MobEffectInstance(effect, ModVariables.EFFECT_DURATION, ModVariables.EFFECT_STRENGTH);
                builder.accept(
                        Component.translatable("potion.withDuration",
                                effect.value().getDisplayName(),
                                MobEffectUtil.formatDuration(inst, 1.0F, 20.0F)
                        ).withStyle(effect.value().getCategory().getTooltipFormatting())
                );
            }
        } else {
            // When holding a water vape
            builder.accept(Component.translatable("item.vapeaholic.water_vape.tooltip"));
        }
    }

    @Override
    public @NonNull InteractionResult use(@NonNull Level level, Player player, @NonNull InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);

        // Empty vape: no effect or particle
        if (this.particleSupplier == null) {
            if (!level.isClientSide()) {
                player.sendOverlayMessage(Component.translatable("message.vapeaholic.no_vape_pod"));
            }
            return InteractionResult.FAIL;
        }

        // Block use when damage >= 19 (empty)
        if (itemStack.getDamageValue() >= 19) {
            if (!level.isClientSide()) {
                player.sendOverlayMessage(Component.translatable("message.vapeaholic.need_replace"));
            }
            return InteractionResult.FAIL;
        }

        // Apply effects
        if (!level.isClientSide() && this.effects != null) {
            for (Holder<MobEffect> effect : this.effects) {
                player.addEffect(new MobEffectInstance(effect, ModVariables.EFFECT_DURATION, ModVariables.EFFECT_STRENGTH, false, true));
            }
        }

        // Spawn particle stream in front of the player
        SimpleParticleType particleType = this.particleSupplier.get();
        // Particles are only sent from a server level, which relays them to clients. With a count
        // of 0, each call sends one particle that uses the three offsets as its motion, scaled by
        // the final argument, 1.
        if (level instanceof ServerLevel serverLevel && particleType != null) {
           // Each pass is one puff. Its velocity is the look vector times PARTICLE_ROTATION_SPEED,
           // plus a random jitter in [-SPREAD, SPREAD] on each axis. The puff starts at the
           // player's eye height.
           for (double i=0; i<ModVariables.PUFF_AMOUNT; i++) {
               serverLevel.sendParticles(particleType, player.getX(), player.getY() + player.getEyeHeight(player.getPose()), player.getZ(), 0,
                       player.getLookAngle().x * ModVariables.PARTICLE_ROTATION_SPEED + Mth.nextDouble(RandomSource.create(), -ModVariables.PARTICLE_ROTATION_SPREAD, ModVariables.PARTICLE_ROTATION_SPREAD),
                       player.getLookAngle().y * ModVariables.PARTICLE_ROTATION_SPEED + Mth.nextDouble(RandomSource.create(), -ModVariables.PARTICLE_ROTATION_SPREAD, ModVariables.PARTICLE_ROTATION_SPREAD),
                       player.getLookAngle().z * ModVariables.PARTICLE_ROTATION_SPEED + Mth.nextDouble(RandomSource.create(), -ModVariables.PARTICLE_ROTATION_SPREAD, ModVariables.PARTICLE_ROTATION_SPREAD),
                       1
               );
           }
        }

        // Sound
        level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.BREATHING, SoundSource.PLAYERS, 1, 1);

        // Damage
        if (!player.getAbilities().instabuild && level instanceof ServerLevel serverLevel) {
            // A player that is not a ServerPlayer is passed as null to the damage call.
            ServerPlayer serverPlayer = player instanceof ServerPlayer typedPlayer ? typedPlayer : null;
            itemStack.hurtAndBreak(1, serverLevel, serverPlayer, item -> {});
        }

        // Cooldown 2s
        player.getCooldowns().addCooldown(itemStack, ModVariables.VAPE_COOLDOWN);
        // The failure paths above return FAIL before this point, so they never reach the cooldown
        // or the durability loss.
        return InteractionResult.CONSUME;
    }
}
