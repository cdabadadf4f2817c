// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.particles;

import net.minecraft.block.BlockState;

/**
 * Pairs a particle type with a block state.
 */
public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> type;
    private final BlockState state;

    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public String toString() {
        return type + " " + state;
    }
}
