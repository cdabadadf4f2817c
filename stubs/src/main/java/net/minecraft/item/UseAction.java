// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.item;

public enum UseAction {
    NONE, BOW
}
