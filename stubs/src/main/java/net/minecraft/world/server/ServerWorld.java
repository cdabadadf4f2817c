// Stand-in for Minecraft 1.16 (not its code): the server's world. The one player tracks every
// entity, so each added entity's spawn packet is built at once, as for a client that sees it.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final List<IPacket<?>> spawnPackets = new ArrayList<>();

    public ServerWorld() {
        super(false);
    }

    @Override
    protected void onEntityAdded(Entity entity) {
        if (!(entity instanceof PlayerEntity)) {
            spawnPackets.add(entity.func_213297_N());
        }
    }

    public List<IPacket<?>> getSpawnPackets() {
        return spawnPackets;
    }
}
