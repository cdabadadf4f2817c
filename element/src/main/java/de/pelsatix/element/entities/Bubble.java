/*
 * A thrown entity that latches onto the first entity it strikes, other than field_70192_c.
 * func_70184_a runs only where field_72995_K is false: it passes this to the struck entity's
 * func_184220_m and keeps that entity in rider. While func_184207_aI() is true, each func_70071_h_
 * call then forces straight-up motion of 0.1 and emits splash particles. After 70 such calls the
 * entity ends itself and releases rider.
 */
package de.pelsatix.element.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Bubble extends EntityThrowable
{
    /**
     * Counts only the calls made while func_184207_aI() is true and is never reset, so the release
     * at 70 happens at most once.
     */
    int mountTime= 0;
    int livetime= 0;
    /**
     * Set only in func_70184_a and stays null if nothing was struck, which the release step
     * checks.
     */
    Entity rider;

    public Bubble(World worldIn) {
        super(worldIn);
    }

    public Bubble(World worldIn, EntityPlayer playerIn)
    {
        super(worldIn, playerIn);
        field_70122_E= false;
        func_189654_d(true);
        // Recorded so that func_70184_a skips the throwing player as a target.
        field_70192_c= playerIn;
    }

    public Bubble(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
        field_70122_E= false;
        func_189654_d(true);
    }

    @Override
    public void func_174830_Y() {
        super.func_174830_Y();
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (!field_70170_p.field_72995_K)
        {
            if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
                if (result.field_72308_g != field_70192_c)
                {
                    Entity entity= result.field_72308_g;

                    // Only an entity with func_184218_aH() false is taken, so such an entity is
                    // left alone and rider is not overwritten.
                    if (!entity.func_184218_aH())
                    {
                        entity.func_184220_m(this);
                        entity.func_70098_U();

                        rider= entity;
                    }
                }
            }

        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.getEntityData() != null)
        {
            // Rises by one per call, so the == 300 test fires exactly once, on the 300th call,
            // whether or not anything was struck.
            livetime++;
            if (livetime == 300)
            {
                this.func_70106_y();
            }
        }

        if (this.func_184207_aI())
        {
            // Replaces the motion that super.func_70071_h_ left, on every such call, giving a
            // steady 0.1 rise with no horizontal drift.
            field_70159_w= 0;
            field_70181_x= 0.1;
            field_70179_y= 0;

            mountTime++;

            // The particle appears one unit below this entity's position.
            field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, field_70165_t, field_70163_u-1, field_70161_v, 0, -1, 0);
            if (mountTime == 70)
            {
                this.func_70106_y();
                this.func_70098_U();

                // rider is null when nothing was struck; otherwise it is released and moved to the
                // components of its own func_180425_c() value.
                if (rider != null)
                {
                    rider.func_70098_U();
                    rider.func_70634_a(rider.func_180425_c().func_177958_n(), rider.func_180425_c().func_177956_o(), rider.func_180425_c().func_177952_p());
                }
            }
        }
    }
}
