/*
 * A damaging projectile that hits an entity for dmg and, if the hit is accepted, spawns a Heal
 * carrying dmg back to its thrower. It calls func_70106_y on any entity hit, on a block hit whose
 * state passes func_200132_m, while func_70090_H holds with a zero velocity component, and on its
 * 300th tick. While func_70090_H holds with every component non-zero it speeds up instead. Only
 * the three-argument constructor sets thrower and dmg.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Vampire extends ProjectileItemEntity {
    private LivingEntity thrower;
    /**
     * Counts ticks; only the tick where it equals exactly 300 calls func_70106_y, and nothing
     * resets it.
     */
    int livetime = 0;
    float dmg;

    public Vampire(EntityType<? extends Vampire> type, World world) {
        super(type, world);
    }

    /**
     * The only constructor that sets thrower and dmg; it also calls func_189654_d(true) and clears
     * field_70122_E before the first tick.
     */
    public Vampire(World worldIn, LivingEntity throwerIn, float damage) {
        super(Element.RegistryEvents.vampireentity, throwerIn, worldIn);
        this.thrower = throwerIn;
        thrower = throwerIn;
        func_189654_d(true);
        field_70122_E = false;
        dmg = damage;
    }

    @OnlyIn(Dist.CLIENT)
    public Vampire(World worldIn, double x, double y, double z) {
        super(Element.RegistryEvents.vampireentity, x, y, z, worldIn);
    }

    /**
     * The packet is not read: thrower stays null and dmg 0, so a copy built here deals 0 and never
     * spawns a Heal.
     */
    public Vampire(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(Element.RegistryEvents.vampireentity, worldIn);
    }

    public ItemStack func_184543_l() {
        return new ItemStack(Element.RegistryEvents.vampireball);
    }

    @Override
    protected Item func_213885_i() {
        return Element.RegistryEvents.vampireball;
    }


    @Override
    public void func_174830_Y() {
        super.func_174830_Y();
    }

    protected void func_70184_a(RayTraceResult result) {
        // Impact runs only when the world's field_72995_K is false.
        if (!this.getEntity().field_70170_p.field_72995_K) {
            if (result.func_216346_c() != null) {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                    Entity entity = ((EntityRayTraceResult) result).func_216348_a();
                    // The Heal carries dmg, not the damage the target actually took. Refused
                    // damage or a null thrower spawns no Heal; reduced damage returns the full dmg.
                    if (entity.func_70097_a(DamageSource.field_76377_j, dmg) && thrower != null) {
                        // The Heal gets the thrower as target, this projectile as source and dmg
                        // as amount; it starts at this projectile's block position and joins the
                        // world through func_217376_c.
                        Heal heal = new Heal(field_70170_p, thrower, getEntity(), dmg);
                        heal.func_213884_b(new ItemStack(Element.RegistryEvents.healthball));
                        heal.func_70107_b(this.getEntity().func_180425_c().func_177958_n(),
                                this.getEntity().func_180425_c().func_177956_o(),
                                this.getEntity().func_180425_c().func_177952_p());
                        LivingEntity livingentity = this.thrower;
                        field_70170_p.func_217376_c(heal);
                    }
                    // Called for every entity hit, whether or not the damage was accepted.
                    this.func_70106_y();
                } else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    BlockPos bp = ((BlockRayTraceResult) result).func_216350_a();
                    BlockState bs = field_70170_p.func_180495_p(bp);
                    // Block hits call func_70106_y only when func_200132_m is true for the block's
                    // state; otherwise the projectile is left as it is.
                    if (bs.func_200132_m()) {
                        this.func_70106_y();
                    }
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.func_70090_H()) {
            // All three components must be non-zero to scale by 1.17: velocity (0.5, 0.2, 0.5)
            // becomes (0.585, 0.234, 0.585), while a single zero component leads to func_70106_y
            // instead.
            if (func_213322_ci().field_72450_a != 0.0D && func_213322_ci().field_72448_b != 0.0D && func_213322_ci().field_72449_c != 0.0D) {
                this.func_213293_j(func_213322_ci().field_72450_a * 1.17d, this.func_213322_ci().field_72448_b * 1.17d,
                        this.func_213322_ci().field_72449_c * 1.17d);
            }
            else {
                this.func_70106_y();
            }
        }
        if (this.getEntity() != null) {
            livetime++;
            if (livetime == 300){
                this.func_70106_y();
            }
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
