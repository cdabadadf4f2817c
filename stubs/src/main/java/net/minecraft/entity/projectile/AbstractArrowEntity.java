// Stand-in for Minecraft 1.16 (not its code): an arrow's flight, its hit on an entity (damage by
// speed, knockback, then arrowHit) or a block (it sticks), and its pickup by a player.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Arrow flight, hits and pickup, but with no critical hits, fire or piercing, which Minecraft's
 * arrow has.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
    private boolean inGround;
    private double damage = 2.0D;
    private int knockbackStrength;
    public PickupStatus pickupStatus = PickupStatus.DISALLOWED;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
        super(type, world);
    }

    /** Starts just below the shooter's eyes; a player's arrow may be picked up again. */
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, world);
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_());
        setShooter(shooter);
        if (shooter instanceof PlayerEntity) {
            pickupStatus = ((PlayerEntity) shooter).func_184812_l_() ? PickupStatus.CREATIVE_ONLY : PickupStatus.ALLOWED;
        }
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int knockbackStrength) {
        this.knockbackStrength = knockbackStrength;
    }

    public boolean isInGround() {
        return inGround;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // A grounded arrow here just stops ticking; in Minecraft it drops once its block is gone
        // and despawns after lying long.
        if (inGround) {
            return;
        }
        hitWhatIsAhead();
        if (func_70089_S() && !inGround) {
            fly(0.6D, 0.05D);
        }
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            onEntityHit(((EntityRayTraceResult) result).func_216348_a());
        } else {
            Vector3d at = result.func_216347_e();
            func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            func_213317_d(Vector3d.ZERO);
            inGround = true;
        }
    }

    /** Damage is the speed times func_70242_d, rounded up; a living target is knocked back, then func_184548_a runs. */
    private void onEntityHit(Entity entity) {
        Vector3d motion = func_213322_ci();
        int amount = (int) Math.ceil(Math.max(motion.func_72433_c() * damage, 0.0D));
        if (!entity.func_70097_a(DamageSource.causeArrowDamage(this, getShooter()), amount)) {
            func_213317_d(motion.scale(-0.1D));
            return;
        }
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity) entity;
            Vector3d push = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().scale(knockbackStrength * 0.6D);
            if (knockbackStrength > 0 && push.lengthSquared() > 0) {
                living.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
            }
            func_184548_a(living);
        }
        func_70106_y();
    }

    /** What the arrow adds on hitting a living entity. */
    protected void func_184548_a(LivingEntity living) {
    }

    /** The stack a player gets back on picking the arrow up. */
    protected abstract ItemStack func_184550_j();

    @Override
    public void onCollideWithPlayer(PlayerEntity player) {
        if (field_70170_p.field_72995_K || !inGround || !func_70089_S()) {
            return;
        }
        if (pickupStatus == PickupStatus.ALLOWED) {
            player.addItemStackToInventory(func_184550_j());
        }
        // The arrow goes even when the inventory can't take the stack; Minecraft leaves an ALLOWED
        // arrow lying then.
        if (pickupStatus == PickupStatus.ALLOWED || pickupStatus == PickupStatus.CREATIVE_ONLY && player.func_184812_l_()) {
            func_70106_y();
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        // Only inGround is kept; Minecraft also saves damage and pickup status.
        inGround = compound.func_74767_n("inGround");
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        compound.func_74757_a("inGround", inGround);
    }

    public enum PickupStatus {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
