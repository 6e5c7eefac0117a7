// Stand-in for Minecraft's entity pose.
package net.minecraft.world.entity

enum class Pose { STANDING, CROUCHING }
