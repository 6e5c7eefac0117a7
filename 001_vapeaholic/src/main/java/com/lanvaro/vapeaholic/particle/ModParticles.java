/*
 * Client-only registration that gives every vape particle type the same VapeSmokeParticle
 * provider. The types therefore share one rendering behaviour and differ only by type. It reads
 * the type fields of ModParticleTypes, so those fields must already hold their registered types
 * when this runs.
 */
package com.lanvaro.vapeaholic.particle;

import com.lanvaro.vapeaholic.Vapeaholic;
import com.lanvaro.vapeaholic.particle.particles.VapeSmokeParticle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;

@Environment(EnvType.CLIENT)
public class ModParticles {

    public static void registerModParticles(){
        Vapeaholic.LOGGER.info("Registering Mod Particles for " + Vapeaholic.MOD_ID);
        // The Fabric registry gathers the providers that the client uses to build particles from
        // the types the server sends.
        ParticleProviderRegistry particleProviderRegistry = ParticleProviderRegistry.getInstance();

        // This is the water particle, kept apart from the effect particles below.
        particleProviderRegistry.register(ModParticleTypes.WATER_PARTICLE, VapeSmokeParticle::provider);

        // This block has one registration per effect particle type. A new effect vape whose
        // particle type is not added here has no provider on the client.
        particleProviderRegistry.register(ModParticleTypes.FIRE_RESISTANCE_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.INSTANT_DAMAGE_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.INSTANT_HEALTH_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.JUMP_BOOST_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.LUCK_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.NIGHT_VISION_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.POISON_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.REGENERATION_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.SLOW_FALLING_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.SLOWNESS_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.STRENGTH_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.TURTLE_MASTER_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.SWIFTNESS_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.WATER_BREATHING_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.WEAKNESS_PARTICLE, VapeSmokeParticle::provider);
        particleProviderRegistry.register(ModParticleTypes.WITHER_PARTICLE, VapeSmokeParticle::provider);

    }

}
