// Stand-in for Minecraft 1.16 (not its code): a projectile with an owner, its launch, and the
// trace of its path against solid blocks and the entities it may hit.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private Entity owner;
    private boolean leftOwner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void setShooter(Entity owner) {
        this.owner = owner;
    }

    public Entity getShooter() {
        return owner;
    }

    /** Launches from the shooter's rotation (degrees) and adds the shooter's own motion. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
        double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        shoot(x, y, z, velocity, inaccuracy);
        Vector3d shooterMotion = shooter.func_213322_ci();
        func_213317_d(func_213322_ci().func_72441_c(shooterMotion.field_72450_a,
                shooter.field_70122_E ? 0 : shooterMotion.field_72448_b, shooterMotion.field_72449_c));
    }

    /** Sets the motion along (x, y, z) at the given speed, spread by inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d direction = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy);
        func_213317_d(direction.scale(velocity));
    }

    /** What the projectile does on meeting a block or entity; the base does nothing more. */
    protected void func_70227_a(RayTraceResult result) {
    }

    protected boolean canHit(Entity entity) {
        return entity != this && entity.func_70089_S() && entity.func_70067_L() && (entity != owner || leftOwner);
    }

    @Override
    public void func_70071_h_() {
        if (!leftOwner) {
            leftOwner = owner == null || !func_174813_aQ().func_72321_a(func_213322_ci().field_72450_a,
                    func_213322_ci().field_72448_b, func_213322_ci().field_72449_c).func_72314_b(1, 1, 1).intersects(owner.func_174813_aQ());
        }
        super.func_70071_h_();
    }

    /** Hands the first block or entity on this tick's path, if any, to func_70227_a. */
    protected void hitWhatIsAhead() {
        RayTraceResult hit = traceMotion();
        if (hit != null) {
            func_70227_a(hit);
        }
    }

    /** Moves by the (maybe changed) motion, then slows by drag, more in water, and falls by gravity. */
    protected void fly(double waterDrag, double gravity) {
        Vector3d motion = func_213322_ci();
        func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
        func_213317_d(motion.scale(func_70090_H() ? waterDrag : 0.99D));
        if (!hasNoGravity()) {
            func_70024_g(0, -gravity, 0);
        }
    }

    /** The first solid block or hittable entity on the path of this tick's motion, or null. */
    protected RayTraceResult traceMotion() {
        Vector3d start = func_213303_ch();
        Vector3d motion = func_213322_ci();
        Vector3d end = start.func_72441_c(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
        BlockRayTraceResult blockHit = field_70170_p.rayTraceBlocks(start, end);
        if (blockHit != null) {
            end = blockHit.func_216347_e();
        }
        Entity nearest = null;
        double nearestFraction = 2;
        for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(motion.field_72450_a,
                motion.field_72448_b, motion.field_72449_c).func_72314_b(1, 1, 1))) {
            double fraction = entity.func_174813_aQ().func_72314_b(0.3, 0.3, 0.3).clip(start, end);
            if (fraction >= 0 && fraction < nearestFraction && canHit(entity)) {
                nearest = entity;
                nearestFraction = fraction;
            }
        }
        if (nearest != null) {
            return new EntityRayTraceResult(nearest, start.func_72441_c((end.field_72450_a - start.field_72450_a) * nearestFraction,
                    (end.field_72448_b - start.field_72448_b) * nearestFraction, (end.field_72449_c - start.field_72449_c) * nearestFraction));
        }
        return blockHit;
    }
}
