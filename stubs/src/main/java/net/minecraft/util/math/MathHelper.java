// Stand-in for Minecraft 1.16 (not its code): the float trigonometry and rounding the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float radians) {
        return (float) Math.sin(radians);
    }

    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static int func_76143_f(double value) {
        return (int) Math.ceil(value);
    }
}
