/*
 * Starts the server once before any test and drives the mod through text commands; run returns the
 * console output, which each test searches or counts. All tests share one static server and
 * player, so a test that changes the player, like the creative flag, restores it in a finally
 * block.
 */
package com.lanvaro.vapeaholic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanvaro.vapeaholic.recipe.recipes.VapeFillRecipe;

import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.StandInServer;

/**
 * Runs the mod in the stand-in server, the way its start joins it, and checks each job by the
 * console lines a user would type.
 */
class VapeaholicTest {
    private static final StandInServer SERVER = StandInServer.INSTANCE;

    @BeforeAll
    static void start() {
        SERVER.start();
    }

    /**
     * Counts matching lines, not occurrences, so a line holding the text twice still counts once.
     */
    private static long count(String output, String text) {
        return output.lines().filter(line -> line.contains(text)).count();
    }

    @Test
    void startRegistersItemsTabParticlesSoundAndRecipes() {
        // The 329 items found by namespace must equal the tab's size below, because the tab lists
        // exactly that namespace.
        long items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("vapeaholic")).count();
        assertEquals(329, items);
        // Takes the registry's first tab, which holds only while the mod's tab comes first.
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.iterator().next();
        assertEquals(329, tab.getDisplayItems().size());
        assertEquals("Vapeaholic", tab.getTitle().getString());
        // 17 matches the particle fields, so no other particle types may be registered.
        assertEquals(17, BuiltInRegistries.PARTICLE_TYPE.size());
        // Every particle type needs a client provider, or its puffs could not be drawn.
        for (ParticleType<?> type : BuiltInRegistries.PARTICLE_TYPE) {
            assertTrue(ParticleProviderRegistry.getInstance().registered().contains(type), type + " has no provider");
        }
        assertEquals(1, BuiltInRegistries.SOUND_EVENT.size());
        // Three recipes: the fill, clean and dye recipes tested below.
        assertEquals(3, SERVER.getRecipes().size());
    }

    @Test
    void usingAVapeAppliesItsEffectPuffsWearsAndCoolsDown() {
        // One puff gives one effect, 15 smoke particles, one sound, a 40-tick cooldown and one
        // point of wear.
        String out = SERVER.run("use night_vision_red_vape");
        assertEquals(1, count(out, "effect: Operator gets minecraft:night_vision for 160 ticks, amplifier 1"));
        assertEquals(15, count(out, "particle: vapeaholic:night_vision_particle"));
        assertEquals(15, count(out, "drawn by VapeSmokeParticle"));
        assertEquals(1, count(out, "sound: vapeaholic:breathing"));
        assertEquals(1, count(out, "cooldown: vapeaholic:night_vision_red_vape for 40 ticks"));
        assertEquals(1, count(out, "CONSUME, damage now 1"));
        // A second use right away is refused, because the 40-tick cooldown is still running.
        assertEquals(1, count(SERVER.run("use night_vision_red_vape"), "use refused: vapeaholic:night_vision_red_vape is cooling down"));
    }

    @Test
    void emptyAndWornOutVapesAreRefused() {
        String empty = SERVER.run("use red_vape");
        assertTrue(empty.contains("overlay to Operator: This vape has no vape pod"));
        assertTrue(empty.contains("FAIL, damage now 0"));
        // The trailing number is the starting damage, as water_green_vape 5 ending at 6 shows; at
        // 19 the pod is spent, so no effect or cooldown follows.
        String worn = SERVER.run("use luck_blue_vape 19");
        assertTrue(worn.contains("overlay to Operator: The vape pod is empty: replace it"));
        assertEquals(0, count(worn, "effect:"));
        assertEquals(0, count(worn, "cooldown:"));
    }

    @Test
    void waterVapeAndCreativeUseLeaveNoEffectOrWear() {
        // A water vape still puffs and wears, going from 5 to 6, but applies no effect.
        String water = SERVER.run("use water_green_vape 5");
        assertEquals(0, count(water, "effect:"));
        assertEquals(15, count(water, "particle: vapeaholic:water_particle"));
        assertTrue(water.contains("damage now 6"));
        SERVER.getPlayer().getAbilities().instabuild = true;
        try {
            // In creative mode the use succeeds but the damage stays at 3.
            assertTrue(SERVER.run("use poison_pink_vape 3").contains("CONSUME, damage now 3"));
        } finally {
            SERVER.getPlayer().getAbilities().instabuild = false;
        }
    }

    @Test
    void tooltipsDescribeEmptyWaterAndEffectVapes() {
        assertEquals("Red Vape\n  Empty: fill it with a vape pod\n", SERVER.run("tooltip red_vape"));
        assertEquals("Red Vape\n  Water: no effects\n", SERVER.run("tooltip water_red_vape"));
        // 0:08 is 160 ticks at 20 per second, the same length as the night vision effect above; a
        // turtle master vape lists both of its effects.
        assertEquals("Blue Vape\n  Slowness (0:08)\n  Resistance (0:08)\n", SERVER.run("tooltip turtle_master_blue_vape"));
    }

    @Test
    void fillRecipeGivesTheFilledVapeOfThePodsEffect() {
        assertTrue(SERVER.run("craft red_vape night_vision_vape_pod").contains("vape_fill: vapeaholic:night_vision_red_vape, damage 0"));
        // A mundane pod fills to the water variant of the same colour.
        assertTrue(SERVER.run("craft red_vape mundane_vape_pod").contains("vape_fill: vapeaholic:water_red_vape, damage 0"));
        // An extra vape, a plain vape_pod or a second pod all leave no matching recipe.
        assertTrue(SERVER.run("craft red_vape red_vape night_vision_vape_pod").contains("no recipe matches"));
        assertTrue(SERVER.run("craft red_vape vape_pod").contains("no recipe matches"));
        assertTrue(SERVER.run("craft red_vape luck_vape_pod luck_vape_pod").contains("no recipe matches"));
    }

    @Test
    void cleanRecipeEmptiesOnlyAFilledVape() {
        // Cleaning strips the effect and keeps the colour.
        assertTrue(SERVER.run("craft water_red_vape").contains("vape_clean: vapeaholic:red_vape, damage 0"));
        assertTrue(SERVER.run("craft red_vape").contains("no recipe matches"));
        assertTrue(SERVER.run("craft water_red_vape water_red_vape").contains("no recipe matches"));
    }

    @Test
    void dyeRecipeRecoloursOnlyAnEmptyVape() {
        assertTrue(SERVER.run("craft red_vape blue_dye").contains("vape_dye: vapeaholic:blue_vape, damage 0"));
        // Dyeing only applies to an empty vape and a single dye.
        assertTrue(SERVER.run("craft water_red_vape blue_dye").contains("no recipe matches"));
        assertTrue(SERVER.run("craft red_vape blue_dye red_dye").contains("no recipe matches"));
    }

    @Test
    void colourExtractionPrefersTheLongerColour() {
        // Both light_blue and blue end the name, and the longer colour must win.
        assertEquals("light_blue", VapeFillRecipe.extractColor("night_vision_light_blue_vape"));
        assertEquals("blue", VapeFillRecipe.extractColor("blue_vape"));
        assertEquals("light_gray", VapeFillRecipe.extractColor("light_gray_vape"));
        // A pod name and an unknown colour both give null.
        assertNull(VapeFillRecipe.extractColor("red_vape_pod"));
        assertNull(VapeFillRecipe.extractColor("teal_vape"));
    }
}
