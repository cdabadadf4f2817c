/*
 * Builds a grenade entity in four ways, and only the thrower constructor records shooter and aims
 * with func_70040_Z. When func_70227_a runs, the burst first gives each entity passing the box and
 * func_70068_e tests an EffectInstance and then 8 damage, skipping shooter. The hit material then
 * decides whether to splash and call func_70106_y, and the base handler runs last. func_70071_h_
 * applies the same fixed step as its siblings.
 */
package de.pelsatix.element.projectiles.granates;

import de.pelsatix.element.Element;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Thrown projectile that, on impact, hits nearby living entities with an effect and damage. It is
 * removed on an entity, or on a block whose material is outside a fixed list.
 */
public class IceGranate extends ProjectileItemEntity
{
    /**
     * Null unless the thrower constructor ran; a null value makes the exclusion test below match
     * nobody.
     */
    public PlayerEntity shooter;

    public IceGranate(EntityType<? extends ProjectileItemEntity> type, World world)
    {
        super(type, world);
    }

    public IceGranate(double x, double y, double z, World world)
    {
        super(Element.RegistryEvents.granateice, x, y, z, world);
    }

    /**
     * A thrower that is not a PlayerEntity makes the cast throw ClassCastException; func_213293_j
     * is called only for a non-null look vector.
     */
    public IceGranate(World worldIn, LivingEntity throwerIn) {
        super(Element.RegistryEvents.granateice, throwerIn, worldIn);
        this.shooter = (PlayerEntity) throwerIn;
        Vector3d lookVec = throwerIn.func_70040_Z();
        if (lookVec != null)
        {
            this.func_213293_j(lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c);
        }
    }

    /**
     * The packet is never read, and no shooter is set.
     */
    public IceGranate(FMLPlayMessages.SpawnEntity packet, World worldIn)
    {
        super(Element.RegistryEvents.granateice, worldIn);
    }

    protected Item func_213885_i()
    {
        return Element.RegistryEvents.icegranate;
    }

    @Override
    protected void func_70227_a(RayTraceResult ray)
    {
        // Nothing in this block runs when field_72995_K is true, but super.func_70227_a still
        // does.
        if(!this.field_70170_p.field_72995_K)
        {
            // func_72314_b with 4, 2 and 4 on func_174813_aQ limits the candidates, and the
            // func_70068_e test decides.
            AxisAlignedBB searchBox = this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
            List<LivingEntity> nearbyEntities = this.field_70170_p.func_217357_a(LivingEntity.class, searchBox);
            if (nearbyEntities != null && !nearbyEntities.isEmpty())
            {
                Iterator<LivingEntity> entityIterator = nearbyEntities.iterator();
                LivingEntity e;
                while(entityIterator.hasNext())
                {
                    e = entityIterator.next();

                    if(e != shooter)
                    {
                        double distanceSq = this.func_70068_e(e);
                        // Strictly less than 16, so a value of 16 is excluded.
                        if(distanceSq < 16)
                        {
                            // The EffectInstance gets 200 and 1, the same as in the dark grenade,
                            // and only field_76421_d differs; the 8 damage then uses the static
                            // field_76377_j source, not shooter.
                            e.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1));

                            e.func_70097_a(DamageSource.field_76377_j, 8);
                        }
                    }
                }
            }
            // Hit a block? An entity hit leaves mat null, so the grenade bursts there too.
            Material mat = ray instanceof BlockRayTraceResult ? this.field_70170_p.func_180495_p(((BlockRayTraceResult) ray).func_216350_a()).func_185904_a() : null;
            // Hits on the seven listed materials keep the entity and show no splash.
            if (mat != Material.field_151579_a && mat != Material.field_151586_h && mat != Material.field_151587_i && mat != Material.field_204868_h
                    && mat != Material.field_203243_f && mat != Material.field_151585_k && mat != Material.field_151582_l)
            {
                // Show break splash effect
                this.field_70170_p.func_217379_c(2002, new BlockPos(this.func_213303_ch().func_72441_c(0,1,0)), PotionUtils.func_185183_a(Potions.field_185243_o));

                // Remove the entity
                this.func_70106_y();
            }
        }
        // Reached after the burst in every case.
        super.func_70227_a(ray);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Added after super, and only when field_70122_E is false; -0.1f widens to about
        // -0.10000000149.
        if(!this.field_70122_E)
        {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0, -0.1f, 0.0));
        }
    }

    /**
     * Returns NetworkHooks.getEntitySpawningPacket(this).
     */
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
