// Stand-in for Minecraft 1.16 (not its code): a status effect.
package net.minecraft.potion;

public class Effect {
    private final String name;
    private final int liquidColor;

    public Effect(String name, int liquidColor) {
        this.name = name;
        this.liquidColor = liquidColor;
    }

    public int func_76401_j() {
        return liquidColor;
    }

    @Override
    public String toString() {
        return name;
    }
}
