// Stand-in for Minecraft 1.16 (not its code): the server's world. The one player tracks every
// entity, so each added entity's spawn packet is built at once, as for a client that sees it.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private int spawnPackets;

    public ServerWorld() {
        super(false);
    }

    @Override
    protected void onEntityAdded(Entity entity) {
        if (!(entity instanceof PlayerEntity)) {
            entity.func_213297_N();
            spawnPackets++;
        }
    }

    public int getSpawnPackets() {
        return spawnPackets;
    }
}
