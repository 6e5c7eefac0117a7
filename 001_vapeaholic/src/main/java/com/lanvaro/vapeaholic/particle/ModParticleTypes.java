/*
 * Registers seventeen simple particle types in the particle registry under the mod's namespace.
 * Each one is a static field set through register, so all of them are registered the first time
 * the class loads. Code elsewhere refers to a type by its field; the registered name is the given
 * path under the mod's namespace.
 */
package com.lanvaro.vapeaholic.particle;

import com.lanvaro.vapeaholic.Vapeaholic;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.Identifier;

/**
 * One particle type per vape effect; they differ only in their textures. Water and invisibility
 * vapes share WATER_PARTICLE.
 */
public class ModParticleTypes {
    /**
     * Registers under the mod's namespace with the given name as the path and returns the same
     * instance, so each field holds exactly the object the registry knows.
     */
    private static SimpleParticleType register(String name) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, name), FabricParticleTypes.simple());
    }

    /**
     * Static initialisers run top to bottom, so these types enter the registry in the order
     * declared. A name such as night_vision_particle becomes the id
     * vapeaholic:night_vision_particle, which is the id the test finds in a puff's output.
     */
    public static final SimpleParticleType WATER_PARTICLE = register("water_particle");
    public static final SimpleParticleType FIRE_RESISTANCE_PARTICLE = register("fire_resistance_particle");
    public static final SimpleParticleType INSTANT_DAMAGE_PARTICLE = register("instant_damage_particle");
    public static final SimpleParticleType INSTANT_HEALTH_PARTICLE = register("instant_health_particle");
    public static final SimpleParticleType JUMP_BOOST_PARTICLE = register("jump_boost_particle");
    public static final SimpleParticleType LUCK_PARTICLE = register("luck_particle");
    public static final SimpleParticleType NIGHT_VISION_PARTICLE = register("night_vision_particle");
    public static final SimpleParticleType POISON_PARTICLE = register("poison_particle");
    public static final SimpleParticleType REGENERATION_PARTICLE = register("regeneration_particle");
    public static final SimpleParticleType SLOW_FALLING_PARTICLE = register("slow_falling_particle");
    public static final SimpleParticleType SLOWNESS_PARTICLE = register("slowness_particle");
    public static final SimpleParticleType STRENGTH_PARTICLE = register("strength_particle");
    public static final SimpleParticleType TURTLE_MASTER_PARTICLE = register("turtle_master_particle");
    public static final SimpleParticleType SWIFTNESS_PARTICLE = register("swiftness_particle");
    public static final SimpleParticleType WATER_BREATHING_PARTICLE = register("water_breathing_particle");
    public static final SimpleParticleType WEAKNESS_PARTICLE = register("weakness_particle");
    public static final SimpleParticleType WITHER_PARTICLE = register("wither_particle");

    /**
     * Only triggers the class load that registers the fields above.
     */
    public static void registerModParticleTypes() {
        Vapeaholic.LOGGER.info("Registering Mod Particle Types for " + Vapeaholic.MOD_ID);
    }
}
