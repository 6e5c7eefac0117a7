/*
 * Shared tuning constants for the vape items' effect, puffs, particles and item settings, plus a
 * builder that turns the vape values into item properties.
 */
package com.lanvaro.vapeaholic.variable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModVariables {
    public static final int EFFECT_STRENGTH = 1;
    public static final int EFFECT_DURATION = 160;
    public static final double PUFF_AMOUNT = 15.0;
    public static final float PARTICLE_QUAD_SIZE = 0.25f;
    public static final float PARTICLE_SIZE = 0.2f;
    public static final int PARTICLE_LIFETIME = 60;
    public static final float PARTICLE_GRAVITY = -0.03f;
    public static final boolean HAS_PHYSICS = true;
    public static final float PARTICLE_SPEED = 2;
    public static final double PARTICLE_ROTATION_SPEED = 0.1;
    public static final double PARTICLE_ROTATION_SPREAD = 0.02;
    /**
     * The durability, rarity and max stack count below are the values createVapeSettings applies.
     */
    public static final int VAPE_DURABILITY = 20;
    public static final int VAPE_COOLDOWN = 40;
    public static final int VAPE_MAX_COUNT = 1;
    public static final Rarity VAPE_RARITY = Rarity.COMMON;

    /**
     * Returns a new Properties instance on every call, filled from the durability, rarity and
     * stack-count constants in that order.
     */
    public static Item.Properties createVapeSettings() {
        Item.Properties settings = new Item.Properties();
        settings.durability(ModVariables.VAPE_DURABILITY);
        settings.rarity(ModVariables.VAPE_RARITY);
        settings.stacksTo(ModVariables.VAPE_MAX_COUNT);
        return settings;
    }
}
