/*
 * Registers the mod's three crafting recipe serializers: fill, clean and dye. Each one wraps a
 * single shared recipe instance. The registration happens during static initialisation, which
 * registerModRecipes() triggers when the common initializer calls it.
 */
package com.lanvaro.vapeaholic.recipe;

import com.lanvaro.vapeaholic.Vapeaholic;
import com.lanvaro.vapeaholic.recipe.recipes.VapeCleanRecipe;
import com.lanvaro.vapeaholic.recipe.recipes.VapeDyeRecipe;
import com.lanvaro.vapeaholic.recipe.recipes.VapeFillRecipe;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ModRecipes {
    /**
     * Calls the factory once and wraps that one instance in unit codecs, so decoding any recipe
     * file or network packet returns the same object and nothing is read or written. The
     * serializer is registered under vapeaholic:<name>.
     */
    private static <T extends CustomRecipe> RecipeSerializer<T> registerCustom(String name, Supplier<T> factory) {
        T instance = factory.get();
        return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, name),
                new RecipeSerializer<>(MapCodec.unit(instance), StreamCodec.unit(instance)));
    }

    /**
     * Static fields run in declaration order the first time the class is used. For example, this
     * one registers vapeaholic:vape_fill.
     */
    public static final RecipeSerializer<VapeFillRecipe> VAPE_FILL = registerCustom("vape_fill", VapeFillRecipe::new);
    public static final RecipeSerializer<VapeCleanRecipe> VAPE_CLEAN = registerCustom("vape_clean", VapeCleanRecipe::new);
    public static final RecipeSerializer<VapeDyeRecipe> VAPE_DYE = registerCustom("vape_dye", VapeDyeRecipe::new);

    /**
     * Only logs. Its real job is to force class loading, so it must be called during start-up
     * while the registry still accepts entries.
     */
    public static void registerModRecipes() {
        Vapeaholic.LOGGER.info("Registering Mod Recipes for " + Vapeaholic.MOD_ID);
    }
}
