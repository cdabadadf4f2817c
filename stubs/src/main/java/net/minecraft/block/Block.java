// Stand-in for Minecraft 1.16 (not its code): a block with one state.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private final BlockState defaultState;

    public Block(Material material) {
        this.defaultState = new BlockState(this, material);
        STATE_IDS.add(defaultState);
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    /** The numeric id of a state, or -1 for one that is not known. */
    public static int func_196246_j(BlockState state) {
        return STATE_IDS.indexOf(state);
    }
}
