/*
 * Builds a grenade entity whose thrower constructor alone fills shooter and sets the aim from the
 * thrower's func_70040_Z vector. func_70227_a damages each entity that passes the box and
 * func_70068_e tests, skips shooter, and adds 4 damage when the target meets either of two checks.
 * It then decides from the hit material whether to splash and call func_70106_y, and it always
 * calls the base handler last. func_70071_h_ adds the same fixed step as the other grenades.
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
 * Thrown projectile that, on impact, damages nearby living entities, with double damage under the
 * condition below. It is removed on an entity, or on a block whose material is outside a fixed
 * list.
 */
public class ElectricGranate extends ProjectileItemEntity
{
    /**
     * Read twice at impact: to skip the thrower, and as the second argument of func_76354_b; it is
     * null unless the thrower constructor ran.
     */
    public PlayerEntity shooter;

    public ElectricGranate(EntityType<? extends ProjectileItemEntity> type, World world)
    {
        super(type, world);
    }

    public ElectricGranate(double x, double y, double z, World world)
    {
        super(Element.RegistryEvents.granateelectric, x, y, z, world);
    }

    /**
     * The cast requires a PlayerEntity thrower; any other LivingEntity throws ClassCastException
     * here.
     */
    public ElectricGranate(World worldIn, LivingEntity throwerIn) {
        super(Element.RegistryEvents.granateelectric, throwerIn, worldIn);
        this.shooter = (PlayerEntity) throwerIn;
        Vector3d lookVec = throwerIn.func_70040_Z();
        if (lookVec != null)
        {
            this.func_213293_j(lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c);
        }
    }

    /**
     * The packet is ignored, and shooter stays null.
     */
    public ElectricGranate(FMLPlayMessages.SpawnEntity packet, World worldIn)
    {
        super(Element.RegistryEvents.granateelectric, worldIn);
    }

    protected Item func_213885_i()
    {
        return Element.RegistryEvents.electricgranate;
    }
    @Override
    protected void func_70227_a(RayTraceResult ray)
    {
        // Skips the whole burst, including removal, when field_72995_K is true; super still runs.
        if(!this.field_70170_p.field_72995_K)
        {
            // The box widens func_174813_aQ by 4, 2 and 4 through func_72314_b, and candidates
            // from it still have to pass the test against 16 below.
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
                        // Strictly below 16: a value of exactly 16 deals nothing.
                        if(distanceSq < 16)
                        {
                            // Damage is 4, or 8 when func_70660_b finds field_76431_k or
                            // func_70026_G is true. Because field_76431_k is then removed, a
                            // target hit twice in a row takes 8 and then 4, unless func_70026_G
                            // still holds.
                            int damage = 4;
                            if(e.func_70660_b(Effects.field_76431_k) != null || e.func_70026_G())
                            {
                                damage += 4;
                                e.func_195063_d(Effects.field_76431_k);
                            }
                            // The source is built from this grenade and shooter, so a grenade
                            // without a thrower passes null as the second argument.
                            e.func_70097_a(DamageSource.func_76354_b(this, shooter), damage);

                        }
                    }
                }
            }
            // Hit a block? An entity hit leaves mat null, so the grenade bursts there too.
            Material mat = ray instanceof BlockRayTraceResult ? this.field_70170_p.func_180495_p(((BlockRayTraceResult) ray).func_216350_a()).func_185904_a() : null;
            // A hit on any of the seven listed materials leaves the entity in place and shows no
            // splash.
            if (mat != Material.field_151579_a && mat != Material.field_151586_h && mat != Material.field_151587_i && mat != Material.field_204868_h
                    && mat != Material.field_203243_f && mat != Material.field_151585_k && mat != Material.field_151582_l)
            {
                // Show break splash effect
                this.field_70170_p.func_217379_c(2002, new BlockPos(this.func_213303_ch().func_72441_c(0,1,0)), PotionUtils.func_185183_a(Potions.field_185234_f));

                // Remove the entity
                this.func_70106_y();
            }
        }
        // Runs after the burst whether or not the entity was removed above.
        super.func_70227_a(ray);
    }

    @Override
    public void func_70071_h_()
    {
        // The step is added after super, and only while field_70122_E is false. -0.1f widens to
        // about -0.10000000149.
        super.func_70071_h_();
        if(!this.field_70122_E)
        {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0, -0.1f, 0.0));
        }
    }

    /**
     * Delegates packet creation to NetworkHooks.getEntitySpawningPacket.
     */
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
