/*
 * Crafting recipe that turns one filled vape back into the empty vape of the same colour, keeping
 * its components and resetting its durability. It identifies items only by their registry path,
 * using VapeFillRecipe.extractColor.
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

public class VapeCleanRecipe extends CustomRecipe {

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // The grid must hold exactly one non-empty stack; a second vape or any other item fails
        // the match.
        ItemStack vape = ItemStack.EMPTY;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
            String color = VapeFillRecipe.extractColor(path);

            // Accepts only filled vapes. For example, "poison_red_vape" has the colour red and is
            // not "red_vape", so it passes, while "red_vape" itself is rejected.
            if (!(stack.getItem() instanceof VapeItem) || color == null || path.equals(color + "_vape")) return false;
            if (!vape.isEmpty()) return false;
            vape = stack;
        }

        // An empty grid returns false here.
        return !vape.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        // This relies on matches() having allowed a single vape, so the first stack with a colour
        // is the one to clean.
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
            String color = VapeFillRecipe.extractColor(path);
            if (color == null) continue;

            // For example, a red vape looks up vapeaholic:red_vape.
            Item emptyVape = BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, color + "_vape"));
            if (emptyVape == null) continue;

            // transmuteCopy carries the stack's components over to the empty item. The damage is
            // then cleared, so the cleaned vape starts fresh.
            ItemStack result = stack.transmuteCopy(emptyVape, 1);
            result.setDamageValue(0);
            return result;
        }

        return ItemStack.EMPTY;
    }

    @Override
    public RecipeSerializer<VapeCleanRecipe> getSerializer() {
        return ModRecipes.VAPE_CLEAN;
    }
}
