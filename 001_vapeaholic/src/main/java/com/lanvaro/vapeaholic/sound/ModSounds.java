/*
 * Registers one sound event under the mod's namespace; the static field does this when the class
 * loads, and registerModSounds only logs, which forces that load.
 */
package com.lanvaro.vapeaholic.sound;

import com.lanvaro.vapeaholic.Vapeaholic;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
    private static SoundEvent register(String name) {
        Identifier id = Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, name);
        // The same id is both the registry key and the event's sound location, and the range
        // scales with volume.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Played on every successful puff.
     */
    public static final SoundEvent BREATHING = register("breathing");

    public static void registerModSounds() {
        Vapeaholic.LOGGER.info("Registering Mod Sounds for " + Vapeaholic.MOD_ID);
    }
}
