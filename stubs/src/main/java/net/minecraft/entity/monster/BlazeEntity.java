// Stand-in for Minecraft 1.16 (not its code): a blaze that hovers where it is summoned; immune to fire.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class BlazeEntity extends LivingEntity {
    public BlazeEntity(EntityType<? extends BlazeEntity> type, World world) {
        super(type, world);
        func_189654_d(true);
    }
}
