/*
 * Runs the mod's common start-up: registers its items, item groups, particle types, sounds and
 * recipe serializers in that order, all under the shared "vapeaholic" namespace and logger
 * declared here.
 */
package com.lanvaro.vapeaholic;

import com.lanvaro.vapeaholic.item.ModItemGroups;
import com.lanvaro.vapeaholic.item.ModItems;
import com.lanvaro.vapeaholic.particle.ModParticleTypes;
import com.lanvaro.vapeaholic.recipe.ModRecipes;
import com.lanvaro.vapeaholic.sound.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Vapeaholic implements ModInitializer {
	public static final String MOD_ID = "vapeaholic";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModItemGroups.registerModItemGroups();
		ModParticleTypes.registerModParticleTypes();
		ModSounds.registerModSounds();
		// The called method only logs, but calling it loads ModRecipes, whose static fields
		// perform the serializer registrations.
		ModRecipes.registerModRecipes();
	}
}
