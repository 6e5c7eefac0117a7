/*
 * Registers the mod's creative tab in a static field, so registration happens when the class first
 * loads; registerModItemGroups only logs, and calling it is what forces that load. The icon and
 * contents are lambdas, so they run when the game builds the tab, not at registration.
 */
package com.lanvaro.vapeaholic.item;

import com.lanvaro.vapeaholic.Vapeaholic;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The mod's creative tab. It lists every item registered under the mod's namespace, in
 * registration order, so it must be registered after ModItems.
 */
public class ModItemGroups {
    public static final CreativeModeTab VAPEAHOLIC_TAB = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(Vapeaholic.MOD_ID, "vapeaholic"),
            FabricCreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.vapeaholic.vapeaholic"))
                    .icon(() -> new ItemStack(ModItems.RED_VAPE))
                    .displayItems((parameters, output) -> {
                        // The whole item registry is scanned each time the tab's contents are
                        // built, so items are picked up by namespace without being listed here.
                        for (Item item : BuiltInRegistries.ITEM) {
                            // Only the registry key's namespace is compared, so vanilla and other
                            // mods' items are skipped whatever their path.
                            if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(Vapeaholic.MOD_ID)) output.accept(item);
                        }
                    })
                    .build());

    public static void registerModItemGroups() {
        Vapeaholic.LOGGER.info("Registering Mod Item Groups for " + Vapeaholic.MOD_ID);
    }
}
