/*
 * A thrown entity that damages what it strikes and sends health back to its thrower. func_70184_a
 * acts only where field_72995_K is false and calls func_70097_a with 2 on a struck entity. If that
 * returns true and thrower is known, it spawns a Heal at this position that homes back to thrower.
 * Any impact then ends the Vampire, and livetime ends it after 300 func_70071_h_ calls if it never
 * hits.
 */
package de.pelsatix.element.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Vampire extends EntityThrowable
{
    /**
     * Kept apart from field_70192_c and set only by the player constructor; Heal receives it as
     * its thrower.
     */
    private EntityPlayer thrower;

    public Vampire(World worldIn) {
        super(worldIn);
    }

    public Vampire(World worldIn, EntityPlayer playerIn)
    {
        super(worldIn, playerIn);
        field_70122_E= false;
        func_189654_d(true);
        thrower= playerIn;
    }

    public Vampire(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
        field_70122_E= false;
        func_189654_d(true);
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (!field_70170_p.field_72995_K)
        {
            if (result.field_72313_a != null)
            {
                if (result.field_72313_a == RayTraceResult.Type.ENTITY)
                {
                    Entity entity= result.field_72308_g;
                    // Passing this makes Heal's result non-null so it can home. thrower is set
                    // only by the playerIn constructor, so other Vampires, and refused damage,
                    // spawn no Heal.
                    if (entity.func_70097_a(DamageSource.field_76377_j, 2) && thrower != null)
                    {
                        Heal heal= new Heal(field_70170_p, thrower, this);
                        // The Heal starts at the impact point, so its homing begins from where the
                        // hit happened.
                        heal.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                        field_70170_p.func_72838_d(heal);
                    }
                }
            }
        }
        // Runs for every impact type and on either side of field_72995_K, so a block hit or
        // refused damage also ends this entity.
        this.func_70106_y();
    }

    int livetime= 0;

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this != null)
        {
            // Rises by one per call, so the == 300 test fires once, on the 300th call.
            livetime++;
            if (livetime == 300)
            {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_174830_Y() {
        super.func_174830_Y();
    }
}
