// Stand-in for Minecraft 1.16 and Forge (not their code): an entity with position, motion, box,
// fire, riding and the block collisions of a plain move. No AI, no networking.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
    private final EntityType<?> type;
    private int entityId = -1;
    public World field_70170_p;
    /** Whether the last move ended on a block below. */
    public boolean field_70122_E;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70143_R;
    public Random field_70146_Z = new Random();
    public int field_70173_aa;
    /** Hurt resistance: ticks left after a hit, during which a living entity takes only what exceeds that hit. */
    public int field_70172_ad;
    private double posX, posY, posZ;
    private Vector3d motion = Vector3d.ZERO;
    private AxisAlignedBB boundingBox;
    private boolean removed;
    private boolean noGravity;
    private int fireTicks;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridingEntity;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        func_70107_b(0, 0, 0);
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    /** Forge's view of this entity as an entity. */
    public Entity getEntity() {
        return this;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int id) {
        this.entityId = id;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(posX, posY, posZ);
    }

    /** Sets the position (feet, box centre on x and z) and moves the box along. */
    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        double halfWidth = type.getWidth() / 2;
        this.boundingBox = new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.getHeight(), z + halfWidth);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.motion = new Vector3d(x, y, z);
    }

    /** Adds to the motion. */
    public void func_70024_g(double x, double y, double z) {
        this.motion = motion.func_72441_c(x, y, z);
    }

    /** Sets the motion, as a client does on a velocity packet. */
    public void func_70016_h(double x, double y, double z) {
        func_213293_j(x, y, z);
    }

    /** Unit vector of where the entity looks, from its yaw and pitch in degrees. */
    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float func_70047_e() {
        return type.getHeight() * 0.85F;
    }

    /** Height above this entity's feet at which a passenger sits. */
    public double func_70042_X() {
        return type.getHeight() * 0.75D;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void func_70106_y() {
        removed = true;
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public boolean func_70090_H() {
        return field_70170_p.isMaterialInBB(boundingBox.func_72314_b(-0.001D, -0.001D, -0.001D), Material.field_151586_h);
    }

    /** In water or rain; the stand-in world has no rain. */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    public boolean func_230279_az_() {
        return type.isImmuneToFire();
    }

    /** Sets the entity on fire for the given seconds, unless it already burns longer. */
    public void func_70015_d(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public void func_70066_B() {
        fireTicks = 0;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    /** Damage to this entity; plain entities take none. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_70028_i(Entity entity) {
        return this == entity;
    }

    public float func_70032_d(Entity entity) {
        return (float) Math.sqrt(func_70068_e(entity));
    }

    public double func_70068_e(Entity entity) {
        return func_213303_ch().squareDistanceTo(entity.func_213303_ch());
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    public Entity getRidingEntity() {
        return ridingEntity;
    }

    public List<Entity> getPassengers() {
        return passengers;
    }

    /** Mounts the given entity; false when this already rides or would ride itself. */
    public boolean func_184220_m(Entity vehicle) {
        if (vehicle == this || ridingEntity != null) {
            return false;
        }
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    public void removePassengers() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.stopRiding();
        }
    }

    /** A passenger's tick: it has no motion of its own and sits where its vehicle puts it. */
    public void func_70098_U() {
        motion = Vector3d.ZERO;
        func_70071_h_();
        if (ridingEntity != null) {
            func_70107_b(ridingEntity.posX, ridingEntity.posY + ridingEntity.func_70042_X(), ridingEntity.posZ);
        }
    }

    public Pose func_213283_Z() {
        return Pose.STANDING;
    }

    public EntitySize func_213305_a(Pose pose) {
        return new EntitySize(type.getWidth(), type.getHeight());
    }

    /** The packet that tells a client about this entity. */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void func_70037_a(CompoundNBT compound) {
    }

    public void func_213281_b(CompoundNBT compound) {
    }

    /** Called by a player's tick for each entity it touches. */
    public void onCollideWithPlayer(PlayerEntity player) {
    }

    public void func_70071_h_() {
        if (fireTicks > 0) {
            if (func_70090_H()) {
                func_70066_B();
            } else {
                if (fireTicks % 20 == 0 && !func_230279_az_()) {
                    func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                fireTicks--;
            }
        }
    }

    /**
     * Moves by the given amount, stopped by solid blocks axis by axis (y first), and sets
     * field_70122_E when a block below stopped it. Returns the amount actually moved.
     */
    public Vector3d move(Vector3d delta) {
        AxisAlignedBB box = boundingBox;
        double dy = field_70170_p.clipMove(box, 1, delta.field_72448_b);
        box = box.offset(0, dy, 0);
        double dx = field_70170_p.clipMove(box, 0, delta.field_72450_a);
        box = box.offset(dx, 0, 0);
        double dz = field_70170_p.clipMove(box, 2, delta.field_72449_c);
        box = box.offset(0, 0, dz);
        field_70122_E = delta.field_72448_b < 0 && dy != delta.field_72448_b;
        func_70107_b((box.minX + box.maxX) / 2, box.minY, (box.minZ + box.maxZ) / 2);
        motion = new Vector3d(dx == delta.field_72450_a ? motion.field_72450_a : 0,
                dy == delta.field_72448_b ? motion.field_72448_b : 0, dz == delta.field_72449_c ? motion.field_72449_c : 0);
        return new Vector3d(dx, dy, dz);
    }

    @Override
    public String toString() {
        return type.getRegistryName() + " #" + entityId;
    }
}
