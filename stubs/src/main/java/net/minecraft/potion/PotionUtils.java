// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.potion;

public class PotionUtils {
    public static int func_185183_a(Potion potion) {
        return potion.color;
    }
}
