/*
 * Crafting recipe that recolours an empty vape with any item whose path ends in "_dye". The new
 * colour is read from the dye's registry path, and the vape's components, including its damage,
 * carry over.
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

public class VapeDyeRecipe extends CustomRecipe {

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // The grid must hold exactly one empty colour vape and exactly one dye; a duplicate of
        // either, or any other item, fails.
        ItemStack vape = ItemStack.EMPTY;
        ItemStack dye = ItemStack.EMPTY;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
            String color = VapeFillRecipe.extractColor(path);

            // Only an empty vape qualifies, because its whole path must equal "<colour>_vape".
            // Filled vapes such as "poison_red_vape" fall through and fail the match.
            if (stack.getItem() instanceof VapeItem && color != null && path.equals(color + "_vape")) {
                if (!vape.isEmpty()) return false;
                vape = stack;
            } else if (path.endsWith("_dye")) {
                if (!dye.isEmpty()) return false;
                dye = stack;
            } else return false;
        }

        return !vape.isEmpty() && !dye.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        ItemStack vape = ItemStack.EMPTY;
        String dyeColor = null;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();

            // No colour check here; this relies on matches() having admitted only an empty vape.
            if (stack.getItem() instanceof VapeItem) vape = stack;
            else if (path.endsWith("_dye")) dyeColor = path.substring(0, path.length() - "_dye".length());
        }

        if (vape.isEmpty() || dyeColor == null) return ItemStack.EMPTY;

        Item resultItem = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, dyeColor + "_vape"));
        if (resultItem == null) return ItemStack.EMPTY;

        // Unlike fill and clean, this does not reset the damage, so a worn vape stays worn after
        // dyeing.
        return vape.transmuteCopy(resultItem, 1);
    }

    @Override
    public RecipeSerializer<VapeDyeRecipe> getSerializer() {
        return ModRecipes.VAPE_DYE;
    }
}
