// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.util;

public enum SoundCategory {
    MASTER, AMBIENT, WEATHER, PLAYERS
}
