// Stand-in for Minecraft 1.16 (not its code): a block state.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockState {
    private final Block block;
    private final Material material;

    BlockState(Block block, Material material) {
        this.block = block;
        this.material = material;
    }

    public Block func_177230_c() {
        return block;
    }

    public Material func_185904_a() {
        return material;
    }

    /** Whether the state is a solid full block. */
    public boolean func_200132_m() {
        return material.isSolid();
    }

    @Override
    public String toString() {
        return String.valueOf(block.getRegistryName());
    }
}
