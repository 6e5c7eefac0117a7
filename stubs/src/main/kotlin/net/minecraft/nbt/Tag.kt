// Stand-in for Minecraft's NBT types; only named as argument result types.
package net.minecraft.nbt

interface Tag

class CompoundTag : Tag
