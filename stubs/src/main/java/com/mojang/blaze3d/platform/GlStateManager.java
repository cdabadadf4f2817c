// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void func_227626_N_() {
    }

    public static void func_227623_K_() {
    }

    public static void func_227624_L_() {
    }

    public static void func_227627_O_() {
    }
}
