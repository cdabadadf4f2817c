// Stand-in for Minecraft 1.16 (not its code): a thrown projectile's flight. Each tick it traces
// its motion, hands a hit to func_70227_a, moves by its (maybe changed) motion, then drag and gravity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    /** Starts just below the thrower's eyes. */
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
        this(type, thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_70047_e() - 0.1D, thrower.func_226281_cx_(), world);
        setShooter(thrower);
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        hitWhatIsAhead();
        fly(0.8D, func_70185_h());
    }
}
