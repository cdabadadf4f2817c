/*
 * A thrown entity that flies back to its thrower and heals them. Homing only happens when result
 * and field_70192_c are both non-null, and result is assigned only by the three-argument
 * constructor that Vampire uses. Each func_70071_h_ call then aims it at the thrower at a fixed
 * speed of 0.2. Within one unit, it ends itself and calls func_70691_i(2) on the thrower.
 */
package de.pelsatix.element.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Heal extends EntityThrowable
{
    /**
     * Acts only as a switch: func_70071_h_ tests it for null, and nothing here reads it further.
     */
    private Entity result;

    public Heal(World worldIn) {
        super(worldIn);
    }

    public Heal(World worldIn, EntityPlayer thrower, Entity result)
    {
        super(worldIn, thrower);
        field_70192_c= thrower;

        this.result= result;
    }

    public Heal(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (!field_70170_p.field_72995_K)
        {
            if (result.field_72313_a != null)
            {
                if (result.field_72313_a == RayTraceResult.Type.ENTITY)
                {
                    Entity entity= result.field_72308_g;
                    if (entity instanceof EntityLiving)
                    {
                        EntityLiving living= (EntityLiving)entity;
                    }
                }
            }
        }
    }

    @Override
    protected void func_174808_Z() {
        super.func_174808_Z();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Both refs must be non-null, because the thrower's position is read below.
        boolean has= result != null & field_70192_c != null;

        if (has)
        {
            // Fly back toward the thrower and heal them on arrival
            Vec3d dir= new Vec3d(field_70192_c.func_180425_c().func_177958_n() - this.field_70165_t, (field_70192_c.field_70163_u+ 0.4) - this.field_70163_u, field_70192_c.field_70161_v - this.field_70161_v);

            // A distance under one unit ends the entity and heals by 2. The lines after still run,
            // so motion is set once more.
            if (dir.func_72433_c() < 1)
            {
                this.func_70106_y();
                field_70192_c.func_70691_i(2);
            }

            // Normalising and then scaling keeps the speed at 0.2 at any distance: dir (3, 0, 4)
            // has length 5, becomes (0.6, 0, 0.8), and yields motion (0.12, 0, 0.16).
            dir= dir.func_72432_b();
            double s= 0.2;
            this.field_70159_w= dir.field_72450_a * s;
            this.field_70181_x= dir.field_72448_b * s;
            this.field_70179_y= dir.field_72449_c * s;
        }
    }
}
