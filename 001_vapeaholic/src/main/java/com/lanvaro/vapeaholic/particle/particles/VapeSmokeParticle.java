/*
 * Client-only smoke puff. Its start velocity is scaled by ModVariables.PARTICLE_SPEED, and its
 * size, lifetime, gravity and collision all come from ModVariables; each tick it moves and then
 * picks its sprite by age. provider turns a sprite set into the factory that creates these
 * particles.
 */
package com.lanvaro.vapeaholic.particle.particles;

import com.lanvaro.vapeaholic.variable.ModVariables;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The smoke puff every vape particle type draws: it drifts along the puff's direction, rises
 * slowly and runs through its sprites as it ages.
 */
@Environment(EnvType.CLIENT)
public class VapeSmokeParticle extends SingleQuadParticle {
    private final SpriteSet sprites;

    protected VapeSmokeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        // Velocity is scaled before the superclass stores it: with a speed of 0.5, a direction of
        // (1, 0, 0) starts at 0.5 along x.
        super(level, x, y, z, xd * ModVariables.PARTICLE_SPEED, yd * ModVariables.PARTICLE_SPEED, zd * ModVariables.PARTICLE_SPEED,
                sprites.get(0, ModVariables.PARTICLE_LIFETIME));
        this.sprites = sprites;
        this.quadSize = ModVariables.PARTICLE_QUAD_SIZE;
        this.setSize(ModVariables.PARTICLE_SIZE, ModVariables.PARTICLE_SIZE);
        // This overwrites the lifetime the superclass chose, so every puff lasts the configured
        // ticks and the sprite frames line up with it.
        this.lifetime = ModVariables.PARTICLE_LIFETIME;
        this.gravity = ModVariables.PARTICLE_GRAVITY;
        this.hasPhysics = ModVariables.HAS_PHYSICS;
    }

    @Override
    public void tick() {
        super.tick();
        // This runs after super.tick, so the frame is picked from the age that already counts this
        // tick.
        this.setSpriteFromAge(this.sprites);
    }

    @Override
    protected Layer getLayer() {
        return Layer.TRANSLUCENT;
    }

    public static ParticleProvider<SimpleParticleType> provider(SpriteSet sprites) {
        // The random argument is ignored, and every particle made by this provider draws from the
        // one sprite set given here.
        return (type, level, x, y, z, xd, yd, zd, random) -> new VapeSmokeParticle(level, x, y, z, xd, yd, zd, sprites);
    }
}
