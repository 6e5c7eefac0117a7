/*
 * Crafting recipe that loads a pod into a vape. The result is the vape item named
 * "<effect>_<colour>_vape", and its durability is reset. The shared extractColor helper here,
 * which the clean and dye recipes also use, finds the colour in a vape's registry path. Every
 * decision is based on registry paths rather than item data.
 */
package com.lanvaro.vapeaholic.recipe.recipes;

import com.lanvaro.vapeaholic.Vapeaholic;
import com.lanvaro.vapeaholic.item.items.VapeItem;
import com.lanvaro.vapeaholic.recipe.ModRecipes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class VapeFillRecipe extends CustomRecipe {

    /**
     * Order matters: light_blue and light_gray come before blue and gray. For "poison_light_blue",
     * the "_light_blue" suffix matches first; if blue came earlier, "_blue" would match and the
     * colour would come out wrong.
     */
    public static final String[] COLORS = {
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "light_gray",
            "gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
    };

    /**
     * Returns null when the path lacks "_vape" or ends in no known colour. For example,
     * "water_red_vape" becomes "water_red", which ends in "_red", so the result is "red";
     * "red_vape" gives "red" through the exact match.
     */
    public static String extractColor(String path) {
        if (!path.endsWith("_vape")) return null;
        String withoutSuffix = path.substring(0, path.length() - "_vape".length());
        for (String c : COLORS) {
            if (withoutSuffix.equals(c) || withoutSuffix.endsWith("_" + c)) return c;
        }
        return null;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        ItemStack vape = ItemStack.EMPTY;
        ItemStack pod = ItemStack.EMPTY;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();

            // Any coloured vape counts, empty or already filled, so a filled vape can be refilled
            // with a different pod.
            if (stack.getItem() instanceof VapeItem && extractColor(path) != null) {
                if (!vape.isEmpty()) return false;
                vape = stack;
            } else if (path.endsWith("_vape_pod") && !path.equals("vape_pod")) {
                if (!pod.isEmpty()) return false;
                pod = stack;
            } else return false;
        }

        return !vape.isEmpty() && !pod.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        ItemStack vape = ItemStack.EMPTY;
        ItemStack pod = ItemStack.EMPTY;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
            // These checks are looser than in matches(); this relies on matches() having already
            // limited the grid to one vape and one pod.
            if (stack.getItem() instanceof VapeItem) vape = stack;
            else if (path.endsWith("_vape_pod")) pod = stack;
        }

        if (vape.isEmpty() || pod.isEmpty()) return ItemStack.EMPTY;

        String vapePath = BuiltInRegistries.ITEM.getKey(vape.getItem()).getPath();
        String color = extractColor(vapePath);

        String podPath = BuiltInRegistries.ITEM.getKey(pod.getItem()).getPath();
        // For example, "poison_vape_pod" gives the effect "poison".
        String effect = podPath.substring(0, podPath.length() - "_vape_pod".length());
        // Mundane, thick and awkward pods give a water vape
        if (effect.equals("mundane") || effect.equals("thick") || effect.equals("awkward")) {
            effect = "water";
        }

        // For example, poison with red looks up vapeaholic:poison_red_vape; a missing id returns
        // an empty stack.
        Item result = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, effect + "_" + color + "_vape"));
        if (result == null) return ItemStack.EMPTY;

        ItemStack resultStack = vape.transmuteCopy(result, 1);
        // Clearing the damage restores full use after a refill; use() refuses once the damage
        // reaches 19.
        resultStack.setDamageValue(0);
        return resultStack;
    }

    @Override
    public RecipeSerializer<VapeFillRecipe> getSerializer() {
        return ModRecipes.VAPE_FILL;
    }
}
