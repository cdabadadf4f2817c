// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER, MISC
}
