// Stand-in for Minecraft 1.16 (not its code): a potion, here only its colour.
package net.minecraft.potion;

public class Potion {
    final int color;

    public Potion(int color) {
        this.color = color;
    }
}
