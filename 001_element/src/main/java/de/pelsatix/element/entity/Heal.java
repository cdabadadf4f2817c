/*
 * A homing projectile that, given a thrower, a source entity and an amount, steers toward the
 * thrower every tick and hands the amount to the thrower's func_70691_i when it comes close or
 * strikes the thrower. Only the four-argument constructor fills thrower, result and heal, so
 * instances from the other constructors never steer and carry 0. Vampire creates one after a
 * landed hit, passing itself as the source.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Heal extends ProjectileItemEntity {
    private LivingEntity thrower;
    /**
     * Set only by the four-argument constructor; the tick steers only while both this and thrower
     * are non-null.
     */
    private Entity result;
    float heal;

    public Heal(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public Heal(double x, double y, double z, World world) {
        super(Element.RegistryEvents.healentity, x, y, z, world);
    }

    public Heal(World worldIn, LivingEntity throwerIn, Entity res, float heal) {
        super(Element.RegistryEvents.healentity, throwerIn, worldIn);
        this.thrower = throwerIn;
        this.result = res;
        this.heal = heal;
    }

    public Heal(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(Element.RegistryEvents.healentity, worldIn);
    }

    @Nonnull
    @Override
    protected Item func_213885_i() {
        return Element.RegistryEvents.healthball;
    }


    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Impact handling runs only when field_72995_K of the world is false; a block hit, or a
        // hit on an entity other than the thrower, changes nothing here.
        if (!this.getEntity().field_70170_p.field_72995_K) {
            if (result.func_216346_c() != null) {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                    Entity entity = ((EntityRayTraceResult) result).func_216348_a();
                    // Only when the struck entity's func_70028_i returns true for thrower does the
                    // projectile call func_70106_y and pass heal to the thrower.
                    if (entity.func_70028_i(this.thrower)) {
                        this.func_70106_y();
                        thrower.func_70691_i(heal);
                    }
                }
            }
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Both fields stay null outside the four-argument constructor, so a copy built from a
        // packet or a type skips all steering.
        if (result != null && thrower != null) {
            // steer back toward the thrower and heal on arrival
            Vec3d fc = new Vec3d(
                    thrower.func_180425_c().func_177958_n() - this.getEntity().func_180425_c().func_177958_n(),
                    thrower.func_180425_c().func_177956_o() + 0.4 -
                            this.getEntity().func_180425_c().func_177956_o(),
                    thrower.getEntity().func_180425_c().func_177952_p() -
                            this.getEntity().func_180425_c().func_177952_p());
            // Within one block of the thrower, and only if the impact has not already removed it,
            // it applies heal and calls func_70106_y, but the steering below still runs this tick.
            if (fc.func_72433_c() < 1.0d && this.func_70089_S()) {
                this.func_70106_y();
                thrower.func_70691_i(heal);
            }
            fc = fc.func_72432_b();
            double s = 0.2d;
            // Each velocity call replaces one component with fc's matching component times s and
            // reads the other two back, so after all three the velocity is fc times 0.2; an fc
            // x-component of 0.6 gives 0.12.
            this.getEntity().func_213293_j(fc.field_72450_a * s, this.getEntity().func_213322_ci().field_72448_b,
                    this.getEntity().func_213322_ci().field_72449_c);
            this.getEntity().func_213293_j(this.getEntity().func_213322_ci().field_72450_a,
                    fc.field_72448_b * s, this.getEntity().func_213322_ci().field_72449_c);
            this.getEntity().func_213293_j(this.getEntity().func_213322_ci().field_72450_a,
                    this.getEntity().func_213322_ci().field_72448_b, fc.field_72449_c * s);
            // Checked after the velocity update, so a thrower with field_70128_L set still gets
            // this tick's steering before func_70106_y.
            if (thrower.field_70128_L){
                this.func_70106_y();
            }
        }


    }


    @Override
    public IPacket<?> func_213297_N() {
        // The spawning packet comes from NetworkHooks; the packet-taking constructor ignores its
        // packet, so a copy built from it has no thrower and heal 0.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
