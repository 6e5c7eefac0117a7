/*
 * Creates and registers every item of the mod in the game's built-in item registry, and keeps each
 * one in a public static field for the rest of the code to use. All work happens in the static
 * field initializers, which the JVM runs in declaration order the first time the class is
 * initialized. Each field goes through registerSimple or registerVape, and both end in the first
 * registerItem overload. That overload builds a "vapeaholic" key, puts it on the item properties,
 * builds the item and registers it. Plain parts and pods become bare Item objects. Every vape
 * becomes a VapeItem that carries a color name, an optional particle supplier and an effect list.
 * registerModItems exists to trigger that class initialization at a chosen moment.
 */
package com.lanvaro.vapeaholic.item;

import com.lanvaro.vapeaholic.Vapeaholic;
import com.lanvaro.vapeaholic.item.items.VapeItem;
import com.lanvaro.vapeaholic.particle.ModParticleTypes;
import com.lanvaro.vapeaholic.variable.ModVariables;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;

/**
 * Static holder with no instances and no mutable state: every field is final and set once while
 * the class initializes. If any registration throws during that phase, the JVM reports an
 * ExceptionInInitializerError, and every later access to the class fails with
 * NoClassDefFoundError. So one bad id or one failing VapeItem constructor makes all items here
 * unreachable, not only the broken one. Fields reference each other only through the helper
 * methods, so reordering them changes registration order but not correctness.
 */
public class ModItems {
    /**
     * Shared path for every item in this class. It turns a plain name into a registry key, stamps
     * that key onto the supplied properties, lets the factory build the concrete Item from those
     * properties, and registers the result under the same key. The factory decides the item class:
     * Item::new for parts and pods, a VapeItem lambda for vapes. The properties object is changed
     * by setId, so callers must pass a fresh one each time rather than a shared instance.
     */
    private static Item registerItem (String name, Function<Item.Properties, Item> itemFactory, Item.Properties settings) {
        // The namespace is fixed here, so every item lives under "vapeaholic", and the name
        // becomes the path. For example, "jump_boost_cyan_vape" gives the key
        // vapeaholic:jump_boost_cyan_vape. The path must use lowercase letters, digits,
        // underscore, hyphen, dot or slash; any other character makes the identifier constructor
        // throw, which fails the whole class initialization. Saved item stacks and resource files
        // (models, textures, translations) refer to the item by this id, so renaming a string
        // breaks existing worlds and asset lookups even when the field name stays the same.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("vapeaholic", name));
        // The id is set before the factory runs because the game's Item constructor reads its id
        // from the properties. Building the item first and attaching the id afterwards would fail.
        // setId returns the same properties object, so the factory receives the settings that now
        // carry the key.
        Item item = itemFactory.apply(settings.setId(itemKey));
        // Registry.register hands back the same item object it was given, which is why the return
        // value can be stored straight into a final field. Registering a key that is already
        // present, or registering after the game has frozen the item registry, throws. Both cases
        // surface as a failed class initialization, as described for the class.
        return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
    }

    /**
     * Registers an item with no behavior of its own: a bare Item built from default properties,
     * with no stack size, durability or other settings changed here.
     */
    private static Item registerSimple (String name) {
        // A new Item.Properties is created on every call, so the setId inside registerItem never
        // overwrites the id of an item registered earlier. Item::new fits the
        // Function<Item.Properties, Item> shape because it is the constructor that takes only
        // properties.
        return registerItem(name, Item::new, new Item.Properties());
    }

    /**
     * Registers one VapeItem. The color string, particle supplier and effect list are captured by
     * the lambda and handed unchanged to the VapeItem constructor. Nothing here checks them: the
     * pure vapes pass null for both particle and effects, while the water vapes pass a supplier
     * and an empty list. Whatever VapeItem does with null versus empty is decided there, not here.
     * The name and color are separate arguments, so the color is never parsed out of the id and
     * the two must be kept consistent by hand.
     */
    private static Item registerVape (String name, String color, Supplier<SimpleParticleType> particle, List<Holder<MobEffect>> effects) {
        // ModVariables.createVapeSettings() is called once per vape, while the field initializer
        // runs, and its result becomes the properties that registerItem stamps with the id. The
        // lambda runs only inside registerItem, after setId, so VapeItem always receives
        // properties that already carry the key. Any setting shared by all vapes therefore lives
        // in createVapeSettings rather than in these calls.
        return registerItem(name, settings -> new VapeItem(settings, color, particle, effects), ModVariables.createVapeSettings());
    }

    // Vape Items
    public static final Item BATTERY = registerSimple("battery");
    /**
     * Crafting parts registered through registerSimple. Each becomes a plain Item under its own
     * id, for example COIL at vapeaholic:coil, and the field holds the exact object that was
     * registered.
     */
    public static final Item COIL = registerSimple("coil");
    /**
     * Last of the three parts. Code elsewhere that compares an ItemStack's item against these
     * fields can use reference equality, because the registry keeps this same instance.
     */
    public static final Item MOUTHPIECE = registerSimple("mouthpiece");

    // Vape Pods
    public static final Item VAPE_POD = registerSimple("vape_pod");
    /**
     * Pods, like parts, are plain Item objects with default properties. Nothing here ties a pod to
     * a vape or to an effect; any such link has to come from other code or data, and the pod ids
     * are the only shared naming.
     */
    public static final Item WATER_VAPE_POD = registerSimple("water_vape_pod");
    /**
     * The mundane, thick and awkward pods have no vape group of their own in this class, while
     * most other pod names match a vape group prefix further down (fire_resistance, poison, wither
     * and so on).
     */
    public static final Item MUNDANE_VAPE_POD = registerSimple("mundane_vape_pod");
    /**
     * Registration order follows field order, so inserting a new pod here pushes every later item
     * one step further in the registry's sequence, but leaves their ids unchanged.
     */
    public static final Item THICK_VAPE_POD = registerSimple("thick_vape_pod");
    public static final Item AWKWARD_VAPE_POD = registerSimple("awkward_vape_pod");
    /**
     * From here on the pod names follow the effect names used for the vape groups, in alphabetical
     * order, with regeneration placed between poison and slow_falling.
     */
    public static final Item FIRE_RESISTANCE_VAPE_POD = registerSimple("fire_resistance_vape_pod");
    public static final Item INSTANT_DAMAGE_VAPE_POD = registerSimple("instant_damage_vape_pod");
    public static final Item INSTANT_HEALTH_VAPE_POD = registerSimple("instant_health_vape_pod");
    public static final Item INVISIBILITY_VAPE_POD = registerSimple("invisibility_vape_pod");
    /**
     * Id strings must match the naming used by resource files for the pod. For example,
     * "jump_boost_vape_pod" is the path that models and translations look up under the vapeaholic
     * namespace.
     */
    public static final Item JUMP_BOOST_VAPE_POD = registerSimple("jump_boost_vape_pod");
    public static final Item LUCK_VAPE_POD = registerSimple("luck_vape_pod");
    public static final Item NIGHT_VISION_VAPE_POD = registerSimple("night_vision_vape_pod");
    public static final Item POISON_VAPE_POD = registerSimple("poison_vape_pod");
    /**
     * The regeneration pod is declared here among the pods, while the regeneration vape group is
     * declared second among the effect groups. Declaration position only affects registration
     * order, not behavior.
     */
    public static final Item REGENERATION_VAPE_POD = registerSimple("regeneration_vape_pod");
    public static final Item SLOW_FALLING_VAPE_POD = registerSimple("slow_falling_vape_pod");
    public static final Item SLOWNESS_VAPE_POD = registerSimple("slowness_vape_pod");
    public static final Item STRENGTH_VAPE_POD = registerSimple("strength_vape_pod");
    /**
     * The swiftness pod keeps the "swiftness" naming; the matching vape group below uses the
     * game's SPEED effect holder under that same "swiftness" prefix.
     */
    public static final Item SWIFTNESS_VAPE_POD = registerSimple("swiftness_vape_pod");
    /**
     * Turtle master is the only pod name whose vape group carries two effects instead of one; the
     * pod itself is still a plain Item with no effect data.
     */
    public static final Item TURTLE_MASTER_VAPE_POD = registerSimple("turtle_master_vape_pod");
    public static final Item WATER_BREATHING_VAPE_POD = registerSimple("water_breathing_vape_pod");
    public static final Item WEAKNESS_VAPE_POD = registerSimple("weakness_vape_pod");
    /**
     * Last pod. Every pod and part so far has been registered before any VapeItem, so a failure
     * inside VapeItem construction still surfaces only after these have entered the registry.
     */
    public static final Item WITHER_VAPE_POD = registerSimple("wither_vape_pod");

    // Pure Vapes (no particle, no effects)
    public static final Item RED_VAPE = registerVape("red_vape", "red", null, null);
    /**
     * Pure vapes pass null for both the particle supplier and the effect list. This is the only
     * group that does so; every later group passes a non-null supplier and a non-null list, even
     * when the list is empty. Any code in VapeItem that reads those values without a null check
     * would throw only for these sixteen items.
     */
    public static final Item ORANGE_VAPE = registerVape("orange_vape", "orange", null, null);
    public static final Item YELLOW_VAPE = registerVape("yellow_vape", "yellow", null, null);
    /**
     * Each color group lists the same sixteen colors in the same order: red, orange, yellow, lime,
     * green, cyan, light_blue, blue, purple, magenta, pink, brown, white, light_gray, gray, black.
     * Keeping that order in every group makes a missing or duplicated color easy to spot when
     * scanning.
     */
    public static final Item LIME_VAPE = registerVape("lime_vape", "lime", null, null);
    public static final Item GREEN_VAPE = registerVape("green_vape", "green", null, null);
    public static final Item CYAN_VAPE = registerVape("cyan_vape", "cyan", null, null);
    /**
     * Multi-word colors keep their underscore in both places: the id "light_blue_vape" pairs with
     * the color string "light_blue". Writing "lightblue" in one of them would still register fine
     * but would give VapeItem a color that does not match the id.
     */
    public static final Item LIGHT_BLUE_VAPE = registerVape("light_blue_vape", "light_blue", null, null);
    public static final Item BLUE_VAPE = registerVape("blue_vape", "blue", null, null);
    public static final Item PURPLE_VAPE = registerVape("purple_vape", "purple", null, null);
    public static final Item MAGENTA_VAPE = registerVape("magenta_vape", "magenta", null, null);
    public static final Item PINK_VAPE = registerVape("pink_vape", "pink", null, null);
    public static final Item BROWN_VAPE = registerVape("brown_vape", "brown", null, null);
    /**
     * The color string is the only thing that differs between vapes of one group. Two vapes in
     * different groups with the same color, such as WHITE_VAPE and WITHER_WHITE_VAPE, receive
     * identical color strings and differ only in particle and effects.
     */
    public static final Item WHITE_VAPE = registerVape("white_vape", "white", null, null);
    public static final Item LIGHT_GRAY_VAPE = registerVape("light_gray_vape", "light_gray", null, null);
    public static final Item GRAY_VAPE = registerVape("gray_vape", "gray", null, null);
    /**
     * Last pure vape. Sixteen VapeItem instances now exist, each created with its own call to
     * createVapeSettings.
     */
    public static final Item BLACK_VAPE = registerVape("black_vape", "black", null, null);
    
    // Water Vapes 
    public static final Item WATER_RED_VAPE = registerVape("water_red_vape", "red", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    /**
     * Water vapes get a particle but no effects. List.of() is an immutable empty list, so VapeItem
     * cannot add to it, and it is distinct from the null that the pure group passes. The particle
     * is wrapped in a lambda, so ModParticleTypes.WATER_PARTICLE is read only when the supplier's
     * get is called, not while this class initializes. Loading ModItems therefore does not force
     * ModParticleTypes to initialize, and the particle field may be assigned later without this
     * code seeing a stale value.
     */
    public static final Item WATER_ORANGE_VAPE = registerVape("water_orange_vape", "orange", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_YELLOW_VAPE = registerVape("water_yellow_vape", "yellow", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_LIME_VAPE = registerVape("water_lime_vape", "lime", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_GREEN_VAPE = registerVape("water_green_vape", "green", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    /**
     * Each lambda here is its own object, but all of them read the same static field at call time.
     * Changing WATER_PARTICLE in ModParticleTypes affects every vape that uses it, including the
     * invisibility group further down.
     */
    public static final Item WATER_CYAN_VAPE = registerVape("water_cyan_vape", "cyan", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_LIGHT_BLUE_VAPE = registerVape("water_light_blue_vape", "light_blue", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_BLUE_VAPE = registerVape("water_blue_vape", "blue", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_PURPLE_VAPE = registerVape("water_purple_vape", "purple", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_MAGENTA_VAPE = registerVape("water_magenta_vape", "magenta", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_PINK_VAPE = registerVape("water_pink_vape", "pink", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_BROWN_VAPE = registerVape("water_brown_vape", "brown", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_WHITE_VAPE = registerVape("water_white_vape", "white", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_LIGHT_GRAY_VAPE = registerVape("water_light_gray_vape", "light_gray", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    public static final Item WATER_GRAY_VAPE = registerVape("water_gray_vape", "gray", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    /**
     * Last water vape. From the next group on, every effect list holds at least one effect holder.
     */
    public static final Item WATER_BLACK_VAPE = registerVape("water_black_vape", "black", () -> ModParticleTypes.WATER_PARTICLE, List.of());
    
    // Regeneration Vapes
    public static final Item REGENERATION_RED_VAPE = registerVape("regeneration_red_vape", "red", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    /**
     * Regeneration vapes carry a one-element list with the game's regeneration effect holder.
     * MobEffects constants are Holder<MobEffect> values, which matches the list type that
     * registerVape expects. List.of rejects null elements, so a null effect placed here would
     * throw during class initialization.
     */
    public static final Item REGENERATION_ORANGE_VAPE = registerVape("regeneration_orange_vape", "orange", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_YELLOW_VAPE = registerVape("regeneration_yellow_vape", "yellow", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_LIME_VAPE = registerVape("regeneration_lime_vape", "lime", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_GREEN_VAPE = registerVape("regeneration_green_vape", "green", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    /**
     * The particle and effect of a group always go together, but nothing enforces it: each line
     * repeats both. Changing a group means editing all sixteen of its lines in the same way.
     */
    public static final Item REGENERATION_CYAN_VAPE = registerVape("regeneration_cyan_vape", "cyan", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_LIGHT_BLUE_VAPE = registerVape("regeneration_light_blue_vape", "light_blue", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_BLUE_VAPE = registerVape("regeneration_blue_vape", "blue", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_PURPLE_VAPE = registerVape("regeneration_purple_vape", "purple", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_MAGENTA_VAPE = registerVape("regeneration_magenta_vape", "magenta", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_PINK_VAPE = registerVape("regeneration_pink_vape", "pink", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_BROWN_VAPE = registerVape("regeneration_brown_vape", "brown", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_WHITE_VAPE = registerVape("regeneration_white_vape", "white", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_LIGHT_GRAY_VAPE = registerVape("regeneration_light_gray_vape", "light_gray", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    public static final Item REGENERATION_GRAY_VAPE = registerVape("regeneration_gray_vape", "gray", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    /**
     * Last regeneration vape. Duration, amplifier and any other effect settings are not given
     * here; only the effect holder travels to VapeItem.
     */
    public static final Item REGENERATION_BLACK_VAPE = registerVape("regeneration_black_vape", "black", () -> ModParticleTypes.REGENERATION_PARTICLE, List.of(MobEffects.REGENERATION));
    
    // Fire Resistance Vapes
    public static final Item FIRE_RESISTANCE_RED_VAPE = registerVape("fire_resistance_red_vape", "red", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    /**
     * Fire resistance vapes pair FIRE_RESISTANCE_PARTICLE with the fire resistance effect,
     * following the same one-particle, one-effect pattern as regeneration.
     */
    public static final Item FIRE_RESISTANCE_ORANGE_VAPE = registerVape("fire_resistance_orange_vape", "orange", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_YELLOW_VAPE = registerVape("fire_resistance_yellow_vape", "yellow", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_LIME_VAPE = registerVape("fire_resistance_lime_vape", "lime", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_GREEN_VAPE = registerVape("fire_resistance_green_vape", "green", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_CYAN_VAPE = registerVape("fire_resistance_cyan_vape", "cyan", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_LIGHT_BLUE_VAPE = registerVape("fire_resistance_light_blue_vape", "light_blue", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_BLUE_VAPE = registerVape("fire_resistance_blue_vape", "blue", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_PURPLE_VAPE = registerVape("fire_resistance_purple_vape", "purple", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    /**
     * Ids here are long, for example "fire_resistance_magenta_vape". The registry only checks the
     * allowed characters, not the length or the word order, so a typo in the prefix registers a
     * new id silently rather than failing.
     */
    public static final Item FIRE_RESISTANCE_MAGENTA_VAPE = registerVape("fire_resistance_magenta_vape", "magenta", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_PINK_VAPE = registerVape("fire_resistance_pink_vape", "pink", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_BROWN_VAPE = registerVape("fire_resistance_brown_vape", "brown", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_WHITE_VAPE = registerVape("fire_resistance_white_vape", "white", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_LIGHT_GRAY_VAPE = registerVape("fire_resistance_light_gray_vape", "light_gray", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    public static final Item FIRE_RESISTANCE_GRAY_VAPE = registerVape("fire_resistance_gray_vape", "gray", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    /**
     * Last fire resistance vape.
     */
    public static final Item FIRE_RESISTANCE_BLACK_VAPE = registerVape("fire_resistance_black_vape", "black", () -> ModParticleTypes.FIRE_RESISTANCE_PARTICLE, List.of(MobEffects.FIRE_RESISTANCE));
    
    // Instant Damage Vapes 
    public static final Item INSTANT_DAMAGE_RED_VAPE = registerVape("instant_damage_red_vape", "red", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    /**
     * Instant damage vapes carry the instant damage effect holder. In the game that effect works
     * instantly rather than over a duration; how VapeItem applies it is decided in VapeItem, not
     * by this list.
     */
    public static final Item INSTANT_DAMAGE_ORANGE_VAPE = registerVape("instant_damage_orange_vape", "orange", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_YELLOW_VAPE = registerVape("instant_damage_yellow_vape", "yellow", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_LIME_VAPE = registerVape("instant_damage_lime_vape", "lime", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_GREEN_VAPE = registerVape("instant_damage_green_vape", "green", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_CYAN_VAPE = registerVape("instant_damage_cyan_vape", "cyan", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_LIGHT_BLUE_VAPE = registerVape("instant_damage_light_blue_vape", "light_blue", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_BLUE_VAPE = registerVape("instant_damage_blue_vape", "blue", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_PURPLE_VAPE = registerVape("instant_damage_purple_vape", "purple", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    /**
     * The particle supplier and the effect come from different classes: the particle from this
     * mod's ModParticleTypes, the effect from the game's MobEffects. Only the former can be
     * changed from within the mod.
     */
    public static final Item INSTANT_DAMAGE_MAGENTA_VAPE = registerVape("instant_damage_magenta_vape", "magenta", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_PINK_VAPE = registerVape("instant_damage_pink_vape", "pink", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_BROWN_VAPE = registerVape("instant_damage_brown_vape", "brown", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_WHITE_VAPE = registerVape("instant_damage_white_vape", "white", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_LIGHT_GRAY_VAPE = registerVape("instant_damage_light_gray_vape", "light_gray", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    public static final Item INSTANT_DAMAGE_GRAY_VAPE = registerVape("instant_damage_gray_vape", "gray", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));
    /**
     * Last instant damage vape.
     */
    public static final Item INSTANT_DAMAGE_BLACK_VAPE = registerVape("instant_damage_black_vape", "black", () -> ModParticleTypes.INSTANT_DAMAGE_PARTICLE, List.of(MobEffects.INSTANT_DAMAGE));

    // Instant Health Vapes
    public static final Item INSTANT_HEALTH_RED_VAPE = registerVape("instant_health_red_vape", "red", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    /**
     * Instant health vapes mirror the instant damage group, with INSTANT_HEALTH_PARTICLE and the
     * instant health effect holder.
     */
    public static final Item INSTANT_HEALTH_ORANGE_VAPE = registerVape("instant_health_orange_vape", "orange", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_YELLOW_VAPE = registerVape("instant_health_yellow_vape", "yellow", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_LIME_VAPE = registerVape("instant_health_lime_vape", "lime", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_GREEN_VAPE = registerVape("instant_health_green_vape", "green", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_CYAN_VAPE = registerVape("instant_health_cyan_vape", "cyan", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_LIGHT_BLUE_VAPE = registerVape("instant_health_light_blue_vape", "light_blue", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_BLUE_VAPE = registerVape("instant_health_blue_vape", "blue", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_PURPLE_VAPE = registerVape("instant_health_purple_vape", "purple", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    /**
     * Worked trace: for the magenta instant health vape, registerItem builds
     * vapeaholic:instant_health_magenta_vape, stamps it on fresh vape settings, and constructs a
     * VapeItem with "magenta", the supplier and a list holding only INSTANT_HEALTH. It registers
     * that item and stores it in the field.
     */
    public static final Item INSTANT_HEALTH_MAGENTA_VAPE = registerVape("instant_health_magenta_vape", "magenta", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_PINK_VAPE = registerVape("instant_health_pink_vape", "pink", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_BROWN_VAPE = registerVape("instant_health_brown_vape", "brown", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_WHITE_VAPE = registerVape("instant_health_white_vape", "white", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_LIGHT_GRAY_VAPE = registerVape("instant_health_light_gray_vape", "light_gray", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    public static final Item INSTANT_HEALTH_GRAY_VAPE = registerVape("instant_health_gray_vape", "gray", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));
    /**
     * Last instant health vape.
     */
    public static final Item INSTANT_HEALTH_BLACK_VAPE = registerVape("instant_health_black_vape", "black", () -> ModParticleTypes.INSTANT_HEALTH_PARTICLE, List.of(MobEffects.INSTANT_HEALTH));


    // Invisibility Vapes
    public static final Item INVISIBILITY_RED_VAPE = registerVape("invisibility_red_vape", "red", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    /**
     * Invisibility vapes use the same WATER_PARTICLE supplier as the water group, not a particle
     * of their own, so changes to that particle show up in both groups. The effect list, unlike
     * the water group's empty list, holds the invisibility effect.
     */
    public static final Item INVISIBILITY_ORANGE_VAPE = registerVape("invisibility_orange_vape", "orange", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_YELLOW_VAPE = registerVape("invisibility_yellow_vape", "yellow", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_LIME_VAPE = registerVape("invisibility_lime_vape", "lime", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_GREEN_VAPE = registerVape("invisibility_green_vape", "green", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_CYAN_VAPE = registerVape("invisibility_cyan_vape", "cyan", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_LIGHT_BLUE_VAPE = registerVape("invisibility_light_blue_vape", "light_blue", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_BLUE_VAPE = registerVape("invisibility_blue_vape", "blue", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_PURPLE_VAPE = registerVape("invisibility_purple_vape", "purple", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    /**
     * Because this group shares its particle with the water group, the two can only be told apart
     * by id and effect list; both groups use the same color strings.
     */
    public static final Item INVISIBILITY_MAGENTA_VAPE = registerVape("invisibility_magenta_vape", "magenta", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_PINK_VAPE = registerVape("invisibility_pink_vape", "pink", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_BROWN_VAPE = registerVape("invisibility_brown_vape", "brown", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_WHITE_VAPE = registerVape("invisibility_white_vape", "white", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_LIGHT_GRAY_VAPE = registerVape("invisibility_light_gray_vape", "light_gray", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    public static final Item INVISIBILITY_GRAY_VAPE = registerVape("invisibility_gray_vape", "gray", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));
    /**
     * Last invisibility vape.
     */
    public static final Item INVISIBILITY_BLACK_VAPE = registerVape("invisibility_black_vape", "black", () -> ModParticleTypes.WATER_PARTICLE, List.of(MobEffects.INVISIBILITY));

    // Jump Boost Vapes
    public static final Item JUMP_BOOST_RED_VAPE = registerVape("jump_boost_red_vape", "red", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    /**
     * Jump boost vapes pair JUMP_BOOST_PARTICLE with the jump boost effect holder.
     */
    public static final Item JUMP_BOOST_ORANGE_VAPE = registerVape("jump_boost_orange_vape", "orange", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_YELLOW_VAPE = registerVape("jump_boost_yellow_vape", "yellow", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_LIME_VAPE = registerVape("jump_boost_lime_vape", "lime", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_GREEN_VAPE = registerVape("jump_boost_green_vape", "green", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_CYAN_VAPE = registerVape("jump_boost_cyan_vape", "cyan", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_LIGHT_BLUE_VAPE = registerVape("jump_boost_light_blue_vape", "light_blue", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_BLUE_VAPE = registerVape("jump_boost_blue_vape", "blue", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_PURPLE_VAPE = registerVape("jump_boost_purple_vape", "purple", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    /**
     * All supplier lambdas here use the Supplier<SimpleParticleType> shape expected by
     * registerVape. A particle field of another type would not compile here, so type mismatches
     * show up at build time rather than when the game runs.
     */
    public static final Item JUMP_BOOST_MAGENTA_VAPE = registerVape("jump_boost_magenta_vape", "magenta", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_PINK_VAPE = registerVape("jump_boost_pink_vape", "pink", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_BROWN_VAPE = registerVape("jump_boost_brown_vape", "brown", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_WHITE_VAPE = registerVape("jump_boost_white_vape", "white", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_LIGHT_GRAY_VAPE = registerVape("jump_boost_light_gray_vape", "light_gray", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    public static final Item JUMP_BOOST_GRAY_VAPE = registerVape("jump_boost_gray_vape", "gray", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));
    /**
     * Last jump boost vape.
     */
    public static final Item JUMP_BOOST_BLACK_VAPE = registerVape("jump_boost_black_vape", "black", () -> ModParticleTypes.JUMP_BOOST_PARTICLE, List.of(MobEffects.JUMP_BOOST));

    // Luck Vapes 
    public static final Item LUCK_RED_VAPE = registerVape("luck_red_vape", "red", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    /**
     * Luck vapes pair LUCK_PARTICLE with the luck effect holder. Luck is a game effect that mainly
     * influences loot rolls; this class only passes it along.
     */
    public static final Item LUCK_ORANGE_VAPE = registerVape("luck_orange_vape", "orange", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_YELLOW_VAPE = registerVape("luck_yellow_vape", "yellow", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_LIME_VAPE = registerVape("luck_lime_vape", "lime", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_GREEN_VAPE = registerVape("luck_green_vape", "green", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_CYAN_VAPE = registerVape("luck_cyan_vape", "cyan", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_LIGHT_BLUE_VAPE = registerVape("luck_light_blue_vape", "light_blue", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_BLUE_VAPE = registerVape("luck_blue_vape", "blue", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_PURPLE_VAPE = registerVape("luck_purple_vape", "purple", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    /**
     * As in every group, the color list is the sixteen standard color names, so a seventeenth
     * color would need a line in every group to keep the groups even.
     */
    public static final Item LUCK_MAGENTA_VAPE = registerVape("luck_magenta_vape", "magenta", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_PINK_VAPE = registerVape("luck_pink_vape", "pink", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_BROWN_VAPE = registerVape("luck_brown_vape", "brown", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_WHITE_VAPE = registerVape("luck_white_vape", "white", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_LIGHT_GRAY_VAPE = registerVape("luck_light_gray_vape", "light_gray", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    public static final Item LUCK_GRAY_VAPE = registerVape("luck_gray_vape", "gray", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));
    /**
     * Last luck vape.
     */
    public static final Item LUCK_BLACK_VAPE = registerVape("luck_black_vape", "black", () -> ModParticleTypes.LUCK_PARTICLE, List.of(MobEffects.LUCK));

    // Night Vision Vapes
    public static final Item NIGHT_VISION_RED_VAPE = registerVape("night_vision_red_vape", "red", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    /**
     * Night vision vapes pair NIGHT_VISION_PARTICLE with the night vision effect holder.
     */
    public static final Item NIGHT_VISION_ORANGE_VAPE = registerVape("night_vision_orange_vape", "orange", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_YELLOW_VAPE = registerVape("night_vision_yellow_vape", "yellow", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_LIME_VAPE = registerVape("night_vision_lime_vape", "lime", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_GREEN_VAPE = registerVape("night_vision_green_vape", "green", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_CYAN_VAPE = registerVape("night_vision_cyan_vape", "cyan", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_LIGHT_BLUE_VAPE = registerVape("night_vision_light_blue_vape", "light_blue", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_BLUE_VAPE = registerVape("night_vision_blue_vape", "blue", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_PURPLE_VAPE = registerVape("night_vision_purple_vape", "purple", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    /**
     * The field names, such as NIGHT_VISION_MAGENTA_VAPE, are not tied to the id strings by the
     * compiler. Renaming a field is safe for saved worlds, but changing the string is not.
     */
    public static final Item NIGHT_VISION_MAGENTA_VAPE = registerVape("night_vision_magenta_vape", "magenta", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_PINK_VAPE = registerVape("night_vision_pink_vape", "pink", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_BROWN_VAPE = registerVape("night_vision_brown_vape", "brown", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_WHITE_VAPE = registerVape("night_vision_white_vape", "white", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_LIGHT_GRAY_VAPE = registerVape("night_vision_light_gray_vape", "light_gray", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    public static final Item NIGHT_VISION_GRAY_VAPE = registerVape("night_vision_gray_vape", "gray", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    /**
     * Last night vision vape.
     */
    public static final Item NIGHT_VISION_BLACK_VAPE = registerVape("night_vision_black_vape", "black", () -> ModParticleTypes.NIGHT_VISION_PARTICLE, List.of(MobEffects.NIGHT_VISION));
    
    // Poison Vapes
    public static final Item POISON_RED_VAPE = registerVape("poison_red_vape", "red", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    /**
     * Poison vapes pair POISON_PARTICLE with the poison effect holder.
     */
    public static final Item POISON_ORANGE_VAPE = registerVape("poison_orange_vape", "orange", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_YELLOW_VAPE = registerVape("poison_yellow_vape", "yellow", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    /**
     * Worked trace: for the lime poison vape, the key is vapeaholic:poison_lime_vape and the color
     * string is "lime". The supplier reads POISON_PARTICLE only when called, and the effect list
     * is [POISON]. Registry.register returns the VapeItem, which ends up in POISON_LIME_VAPE.
     */
    public static final Item POISON_LIME_VAPE = registerVape("poison_lime_vape", "lime", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_GREEN_VAPE = registerVape("poison_green_vape", "green", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_CYAN_VAPE = registerVape("poison_cyan_vape", "cyan", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_LIGHT_BLUE_VAPE = registerVape("poison_light_blue_vape", "light_blue", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_BLUE_VAPE = registerVape("poison_blue_vape", "blue", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_PURPLE_VAPE = registerVape("poison_purple_vape", "purple", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_MAGENTA_VAPE = registerVape("poison_magenta_vape", "magenta", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_PINK_VAPE = registerVape("poison_pink_vape", "pink", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_BROWN_VAPE = registerVape("poison_brown_vape", "brown", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_WHITE_VAPE = registerVape("poison_white_vape", "white", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_LIGHT_GRAY_VAPE = registerVape("poison_light_gray_vape", "light_gray", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    public static final Item POISON_GRAY_VAPE = registerVape("poison_gray_vape", "gray", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));
    /**
     * Last poison vape.
     */
    public static final Item POISON_BLACK_VAPE = registerVape("poison_black_vape", "black", () -> ModParticleTypes.POISON_PARTICLE, List.of(MobEffects.POISON));

    // Slow Falling Vapes
    public static final Item SLOW_FALLING_RED_VAPE = registerVape("slow_falling_red_vape", "red", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    /**
     * Slow falling vapes pair SLOW_FALLING_PARTICLE with the slow falling effect holder.
     */
    public static final Item SLOW_FALLING_ORANGE_VAPE = registerVape("slow_falling_orange_vape", "orange", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_YELLOW_VAPE = registerVape("slow_falling_yellow_vape", "yellow", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_LIME_VAPE = registerVape("slow_falling_lime_vape", "lime", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_GREEN_VAPE = registerVape("slow_falling_green_vape", "green", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_CYAN_VAPE = registerVape("slow_falling_cyan_vape", "cyan", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_LIGHT_BLUE_VAPE = registerVape("slow_falling_light_blue_vape", "light_blue", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_BLUE_VAPE = registerVape("slow_falling_blue_vape", "blue", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_PURPLE_VAPE = registerVape("slow_falling_purple_vape", "purple", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    /**
     * Id prefixes keep underscores between words ("slow_falling"), matching the pod id
     * "slow_falling_vape_pod" declared earlier.
     */
    public static final Item SLOW_FALLING_MAGENTA_VAPE = registerVape("slow_falling_magenta_vape", "magenta", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_PINK_VAPE = registerVape("slow_falling_pink_vape", "pink", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_BROWN_VAPE = registerVape("slow_falling_brown_vape", "brown", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_WHITE_VAPE = registerVape("slow_falling_white_vape", "white", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_LIGHT_GRAY_VAPE = registerVape("slow_falling_light_gray_vape", "light_gray", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    public static final Item SLOW_FALLING_GRAY_VAPE = registerVape("slow_falling_gray_vape", "gray", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    /**
     * Last slow falling vape.
     */
    public static final Item SLOW_FALLING_BLACK_VAPE = registerVape("slow_falling_black_vape", "black", () -> ModParticleTypes.SLOW_FALLING_PARTICLE, List.of(MobEffects.SLOW_FALLING));
    
    // Slowness Vapes 
    public static final Item SLOWNESS_RED_VAPE = registerVape("slowness_red_vape", "red", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    /**
     * Slowness vapes carry only the slowness effect. The same holder appears again as the first
     * effect of every turtle master vape, so code that looks up vapes by effect finds both groups.
     */
    public static final Item SLOWNESS_ORANGE_VAPE = registerVape("slowness_orange_vape", "orange", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_YELLOW_VAPE = registerVape("slowness_yellow_vape", "yellow", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_LIME_VAPE = registerVape("slowness_lime_vape", "lime", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_GREEN_VAPE = registerVape("slowness_green_vape", "green", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_CYAN_VAPE = registerVape("slowness_cyan_vape", "cyan", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_LIGHT_BLUE_VAPE = registerVape("slowness_light_blue_vape", "light_blue", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_BLUE_VAPE = registerVape("slowness_blue_vape", "blue", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_PURPLE_VAPE = registerVape("slowness_purple_vape", "purple", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    /**
     * The particle here is SLOWNESS_PARTICLE; the turtle master group uses its own
     * TURTLE_MASTER_PARTICLE even though it shares this effect.
     */
    public static final Item SLOWNESS_MAGENTA_VAPE = registerVape("slowness_magenta_vape", "magenta", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_PINK_VAPE = registerVape("slowness_pink_vape", "pink", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_BROWN_VAPE = registerVape("slowness_brown_vape", "brown", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_WHITE_VAPE = registerVape("slowness_white_vape", "white", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_LIGHT_GRAY_VAPE = registerVape("slowness_light_gray_vape", "light_gray", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    public static final Item SLOWNESS_GRAY_VAPE = registerVape("slowness_gray_vape", "gray", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    /**
     * Last slowness vape.
     */
    public static final Item SLOWNESS_BLACK_VAPE = registerVape("slowness_black_vape", "black", () -> ModParticleTypes.SLOWNESS_PARTICLE, List.of(MobEffects.SLOWNESS));
    
    // Strength Vapes
    public static final Item STRENGTH_RED_VAPE = registerVape("strength_red_vape", "red", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    /**
     * Strength vapes pair STRENGTH_PARTICLE with the strength effect holder.
     */
    public static final Item STRENGTH_ORANGE_VAPE = registerVape("strength_orange_vape", "orange", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_YELLOW_VAPE = registerVape("strength_yellow_vape", "yellow", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_LIME_VAPE = registerVape("strength_lime_vape", "lime", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_GREEN_VAPE = registerVape("strength_green_vape", "green", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_CYAN_VAPE = registerVape("strength_cyan_vape", "cyan", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_LIGHT_BLUE_VAPE = registerVape("strength_light_blue_vape", "light_blue", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_BLUE_VAPE = registerVape("strength_blue_vape", "blue", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_PURPLE_VAPE = registerVape("strength_purple_vape", "purple", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    /**
     * Every vape group after the pure one passes non-null values for all four arguments, so only
     * the pure group relies on VapeItem accepting nulls.
     */
    public static final Item STRENGTH_MAGENTA_VAPE = registerVape("strength_magenta_vape", "magenta", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_PINK_VAPE = registerVape("strength_pink_vape", "pink", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_BROWN_VAPE = registerVape("strength_brown_vape", "brown", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_WHITE_VAPE = registerVape("strength_white_vape", "white", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_LIGHT_GRAY_VAPE = registerVape("strength_light_gray_vape", "light_gray", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    public static final Item STRENGTH_GRAY_VAPE = registerVape("strength_gray_vape", "gray", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    /**
     * Last strength vape.
     */
    public static final Item STRENGTH_BLACK_VAPE = registerVape("strength_black_vape", "black", () -> ModParticleTypes.STRENGTH_PARTICLE, List.of(MobEffects.STRENGTH));
    
    // Swiftness Vapes
    public static final Item SWIFTNESS_RED_VAPE = registerVape("swiftness_red_vape", "red", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    /**
     * Swiftness vapes use "swiftness" in their ids and particle name, but the effect holder is
     * MobEffects.SPEED, the game's name for the movement speed effect. Searching for SWIFTNESS in
     * MobEffects finds nothing.
     */
    public static final Item SWIFTNESS_ORANGE_VAPE = registerVape("swiftness_orange_vape", "orange", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_YELLOW_VAPE = registerVape("swiftness_yellow_vape", "yellow", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_LIME_VAPE = registerVape("swiftness_lime_vape", "lime", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_GREEN_VAPE = registerVape("swiftness_green_vape", "green", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_CYAN_VAPE = registerVape("swiftness_cyan_vape", "cyan", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_LIGHT_BLUE_VAPE = registerVape("swiftness_light_blue_vape", "light_blue", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_BLUE_VAPE = registerVape("swiftness_blue_vape", "blue", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_PURPLE_VAPE = registerVape("swiftness_purple_vape", "purple", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    /**
     * Same color order as every other group; the magenta swiftness vape is the tenth color in the
     * list.
     */
    public static final Item SWIFTNESS_MAGENTA_VAPE = registerVape("swiftness_magenta_vape", "magenta", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_PINK_VAPE = registerVape("swiftness_pink_vape", "pink", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_BROWN_VAPE = registerVape("swiftness_brown_vape", "brown", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_WHITE_VAPE = registerVape("swiftness_white_vape", "white", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_LIGHT_GRAY_VAPE = registerVape("swiftness_light_gray_vape", "light_gray", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    public static final Item SWIFTNESS_GRAY_VAPE = registerVape("swiftness_gray_vape", "gray", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));
    /**
     * Last swiftness vape.
     */
    public static final Item SWIFTNESS_BLACK_VAPE = registerVape("swiftness_black_vape", "black", () -> ModParticleTypes.SWIFTNESS_PARTICLE, List.of(MobEffects.SPEED));

    // Turtle Master Vapes
    public static final Item TURTLE_MASTER_RED_VAPE = registerVape("turtle_master_red_vape", "red", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    /**
     * Turtle master vapes are the only ones with two effects. List.of keeps the given order, so
     * VapeItem sees SLOWNESS first and RESISTANCE second, and any code that walks the list handles
     * them in that order. The list is immutable and rejects nulls, just like the one-element
     * lists.
     */
    public static final Item TURTLE_MASTER_ORANGE_VAPE = registerVape("turtle_master_orange_vape", "orange", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_YELLOW_VAPE = registerVape("turtle_master_yellow_vape", "yellow", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_LIME_VAPE = registerVape("turtle_master_lime_vape", "lime", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_GREEN_VAPE = registerVape("turtle_master_green_vape", "green", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_CYAN_VAPE = registerVape("turtle_master_cyan_vape", "cyan", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_LIGHT_BLUE_VAPE = registerVape("turtle_master_light_blue_vape", "light_blue", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_BLUE_VAPE = registerVape("turtle_master_blue_vape", "blue", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_PURPLE_VAPE = registerVape("turtle_master_purple_vape", "purple", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    /**
     * Both effects share one particle supplier; the list length, not the particle, is what sets
     * this group apart.
     */
    public static final Item TURTLE_MASTER_MAGENTA_VAPE = registerVape("turtle_master_magenta_vape", "magenta", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_PINK_VAPE = registerVape("turtle_master_pink_vape", "pink", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_BROWN_VAPE = registerVape("turtle_master_brown_vape", "brown", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_WHITE_VAPE = registerVape("turtle_master_white_vape", "white", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_LIGHT_GRAY_VAPE = registerVape("turtle_master_light_gray_vape", "light_gray", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    public static final Item TURTLE_MASTER_GRAY_VAPE = registerVape("turtle_master_gray_vape", "gray", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));
    /**
     * Last turtle master vape.
     */
    public static final Item TURTLE_MASTER_BLACK_VAPE = registerVape("turtle_master_black_vape", "black", () -> ModParticleTypes.TURTLE_MASTER_PARTICLE, List.of(MobEffects.SLOWNESS, MobEffects.RESISTANCE));


    // Water Breathing Vapes
    public static final Item WATER_BREATHING_RED_VAPE = registerVape("water_breathing_red_vape", "red", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    /**
     * Water breathing vapes use WATER_BREATHING_PARTICLE, a separate field from the WATER_PARTICLE
     * used by the water and invisibility groups, together with the water breathing effect.
     */
    public static final Item WATER_BREATHING_ORANGE_VAPE = registerVape("water_breathing_orange_vape", "orange", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_YELLOW_VAPE = registerVape("water_breathing_yellow_vape", "yellow", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_LIME_VAPE = registerVape("water_breathing_lime_vape", "lime", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_GREEN_VAPE = registerVape("water_breathing_green_vape", "green", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_CYAN_VAPE = registerVape("water_breathing_cyan_vape", "cyan", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_LIGHT_BLUE_VAPE = registerVape("water_breathing_light_blue_vape", "light_blue", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_BLUE_VAPE = registerVape("water_breathing_blue_vape", "blue", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_PURPLE_VAPE = registerVape("water_breathing_purple_vape", "purple", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    /**
     * The ids start with "water_breathing_", while the water group's ids start with "water_"
     * followed directly by a color. Both prefixes are unique, so no two ids collide; a collision
     * would make registration throw.
     */
    public static final Item WATER_BREATHING_MAGENTA_VAPE = registerVape("water_breathing_magenta_vape", "magenta", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_PINK_VAPE = registerVape("water_breathing_pink_vape", "pink", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_BROWN_VAPE = registerVape("water_breathing_brown_vape", "brown", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_WHITE_VAPE = registerVape("water_breathing_white_vape", "white", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_LIGHT_GRAY_VAPE = registerVape("water_breathing_light_gray_vape", "light_gray", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    public static final Item WATER_BREATHING_GRAY_VAPE = registerVape("water_breathing_gray_vape", "gray", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));
    /**
     * Last water breathing vape.
     */
    public static final Item WATER_BREATHING_BLACK_VAPE = registerVape("water_breathing_black_vape", "black", () -> ModParticleTypes.WATER_BREATHING_PARTICLE, List.of(MobEffects.WATER_BREATHING));


    // Weakness Vapes 
    public static final Item WEAKNESS_RED_VAPE = registerVape("weakness_red_vape", "red", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    /**
     * Weakness vapes pair WEAKNESS_PARTICLE with the weakness effect holder.
     */
    public static final Item WEAKNESS_ORANGE_VAPE = registerVape("weakness_orange_vape", "orange", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_YELLOW_VAPE = registerVape("weakness_yellow_vape", "yellow", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_LIME_VAPE = registerVape("weakness_lime_vape", "lime", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_GREEN_VAPE = registerVape("weakness_green_vape", "green", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_CYAN_VAPE = registerVape("weakness_cyan_vape", "cyan", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_LIGHT_BLUE_VAPE = registerVape("weakness_light_blue_vape", "light_blue", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_BLUE_VAPE = registerVape("weakness_blue_vape", "blue", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_PURPLE_VAPE = registerVape("weakness_purple_vape", "purple", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    /**
     * Only the color string changes from line to line within the group; the supplier and list
     * expressions are identical but create new objects on each line.
     */
    public static final Item WEAKNESS_MAGENTA_VAPE = registerVape("weakness_magenta_vape", "magenta", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_PINK_VAPE = registerVape("weakness_pink_vape", "pink", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_BROWN_VAPE = registerVape("weakness_brown_vape", "brown", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_WHITE_VAPE = registerVape("weakness_white_vape", "white", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_LIGHT_GRAY_VAPE = registerVape("weakness_light_gray_vape", "light_gray", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    public static final Item WEAKNESS_GRAY_VAPE = registerVape("weakness_gray_vape", "gray", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));
    /**
     * Last weakness vape.
     */
    public static final Item WEAKNESS_BLACK_VAPE = registerVape("weakness_black_vape", "black", () -> ModParticleTypes.WEAKNESS_PARTICLE, List.of(MobEffects.WEAKNESS));

    // Wither Vapes 
    public static final Item WITHER_RED_VAPE = registerVape("wither_red_vape", "red", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    /**
     * Wither vapes pair WITHER_PARTICLE with the wither effect holder. As the last group declared,
     * they are the last items added to the registry by this class.
     */
    public static final Item WITHER_ORANGE_VAPE = registerVape("wither_orange_vape", "orange", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_YELLOW_VAPE = registerVape("wither_yellow_vape", "yellow", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_LIME_VAPE = registerVape("wither_lime_vape", "lime", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_GREEN_VAPE = registerVape("wither_green_vape", "green", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_CYAN_VAPE = registerVape("wither_cyan_vape", "cyan", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_LIGHT_BLUE_VAPE = registerVape("wither_light_blue_vape", "light_blue", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_BLUE_VAPE = registerVape("wither_blue_vape", "blue", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_PURPLE_VAPE = registerVape("wither_purple_vape", "purple", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    /**
     * The wither group completes the nineteen vape groups of sixteen colors each; the effect
     * groups appear in roughly alphabetical order after the pure, water and regeneration groups.
     */
    public static final Item WITHER_MAGENTA_VAPE = registerVape("wither_magenta_vape", "magenta", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_PINK_VAPE = registerVape("wither_pink_vape", "pink", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_BROWN_VAPE = registerVape("wither_brown_vape", "brown", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_WHITE_VAPE = registerVape("wither_white_vape", "white", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_LIGHT_GRAY_VAPE = registerVape("wither_light_gray_vape", "light_gray", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    public static final Item WITHER_GRAY_VAPE = registerVape("wither_gray_vape", "gray", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));
    /**
     * Final field initializer. Once it returns, class initialization is complete and every field
     * in the class holds a registered item.
     */
    public static final Item WITHER_BLACK_VAPE = registerVape("wither_black_vape", "black", () -> ModParticleTypes.WITHER_PARTICLE, List.of(MobEffects.WITHER));

    private static Item registerItem(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("vapeaholic", id), item);
    }

    /**
     * Calling this static method is what causes the JVM to initialize the class, and
     * initialization runs every field initializer above before the method body starts. So all
     * registrations happen on the first call, even though the body only logs. Later calls do
     * nothing but log again, since a class initializes only once. It must run while the item
     * registry still accepts new entries; otherwise the first register call throws and
     * initialization fails.
     */
    public static void registerModItems() {
        // Printed after all items are already registered, because class initialization finishes
        // before this line runs. If any registration failed, this message never appears and the
        // caller gets the initialization error instead.
        Vapeaholic.LOGGER.info("Registering Mod Items for vapeaholic");
    }
}
