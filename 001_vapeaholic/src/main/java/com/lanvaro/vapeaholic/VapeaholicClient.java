/*
 * Client-only start-up that binds a particle renderer to each of the mod's vape particle types.
 */
package com.lanvaro.vapeaholic;

import com.lanvaro.vapeaholic.particle.ModParticles;

import net.fabricmc.api.ClientModInitializer;

public class VapeaholicClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModParticles.registerModParticles();
	}
}
