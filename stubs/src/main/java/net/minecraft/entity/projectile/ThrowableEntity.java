// Stand-in for Minecraft 1.16 (not its code): a thrown projectile's flight. Each tick it traces
// its motion, hands a hit to func_70227_a, moves by its (maybe changed) motion, then drag and gravity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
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
        RayTraceResult hit = traceMotion();
        if (hit != null) {
            func_70227_a(hit);
        }
        Vector3d motion = func_213322_ci();
        func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
        func_213317_d(motion.scale(func_70090_H() ? 0.8D : 0.99D));
        if (!hasNoGravity()) {
            func_70024_g(0, -func_70185_h(), 0);
        }
    }
}
