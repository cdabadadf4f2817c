// Stand-in for Forge (not its code): the message that spawns a modded entity on a client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
    public static class SpawnEntity implements IPacket<Object> {
        private final String typeId;
        private final int entityId;

        public SpawnEntity(Entity entity) {
            this.typeId = String.valueOf(entity.func_200600_R().getRegistryName());
            this.entityId = entity.getEntityId();
        }

        @Override
        public String toString() {
            return "spawn " + typeId + " #" + entityId;
        }
    }
}
