// Stand-in for Minecraft 1.16 (not its code): a thrown projectile drawn as an item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Holds the item shown for a thrown projectile, falling back to func_213885_i's item when none is
 * set.
 */
public abstract class ProjectileItemEntity extends ThrowableEntity {
    private ItemStack item = ItemStack.EMPTY;

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        super(type, x, y, z, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
        super(type, thrower, world);
    }

    /** The item shown for this projectile. */
    public void func_213884_b(ItemStack stack) {
        this.item = stack;
    }

    public ItemStack func_184543_l() {
        return item.isEmpty() ? new ItemStack(func_213885_i()) : item;
    }

    protected abstract Item func_213885_i();
}
