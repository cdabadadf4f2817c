// Stand-in for Minecraft 1.16 (not its code): an arrow item builds the arrow a bow looses. The
// stand-in holds no vanilla arrow entity, so each arrow item says which arrow it makes.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.World;

public abstract class ArrowItem extends Item {
    public ArrowItem(Properties properties) {
        super(properties);
    }

    public abstract AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter);
}
