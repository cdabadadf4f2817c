// Stand-in for Minecraft 1.16 (not its code): the vanilla blocks the mod and the host use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft", "air");
    public static final Block field_150348_b = new Block(Material.field_76246_e).setRegistryName("minecraft", "stone");
    public static final Block field_150355_j = new Block(Material.field_151586_h).setRegistryName("minecraft", "water");
    public static final Block field_150359_w = new Block(Material.field_151592_s).setRegistryName("minecraft", "glass");
}
