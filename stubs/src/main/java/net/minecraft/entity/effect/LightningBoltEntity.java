// Stand-in for Minecraft 1.16 (not its code): a lightning bolt that lasts two ticks; no damage.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
        super(type, world);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70173_aa >= 2) {
            func_70106_y();
        }
    }
}
