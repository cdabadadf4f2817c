// Stand-in for Minecraft 1.16 (not its code): a zombie that stands where it is summoned, 20 health.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ZombieEntity extends LivingEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }
}
