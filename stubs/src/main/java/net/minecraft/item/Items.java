// Stand-in for Minecraft 1.16 (not its code): the vanilla items the mod and the host use.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft", "air");
    public static final Item field_151032_g = new Item(new Item.Properties()).setRegistryName("minecraft", "arrow");
}
