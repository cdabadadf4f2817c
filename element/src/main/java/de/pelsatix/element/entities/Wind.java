/*
 * Implements a throwable wind entity. On each tick call it drifts along a damped velocity seeded
 * from the thrower's look vector, and it passes a vector pointing from each nearby entity toward
 * itself to func_70024_g. Living entities close by take small damage. A wind that meets one from
 * another thrower may spawn lightning on the server, while a wind that meets one from the same
 * thrower either removes itself or lowers its own field_70173_aa. It removes itself once any of
 * three counters reaches the 80-tick cap.
 */
package de.pelsatix.element.entities;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Wind extends EntityThrowable {
   
	private EntityPlayer thrower;
	int mountTime = 0;
    int livetime = 0;
    int tickExisted = 0;
    /**
     * Shared cap of 80 ticks for the three removal checks on ticksAlive, field_70173_aa and
     * ticksInAir.
     */
    int maxLifeTime = 80;
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    Random field_70146_Z = new Random();
    private Entity owner;
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    public double motionx;
    public double motiony;
    public double motionz;
    private int ticksAlive;
    private int ticksInAir;
    double maxdist;

	public Wind(World worldIn) {
		super(worldIn);
	}
	
    public Wind(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    public Wind(World worldIn, EntityPlayer throwerIn)
    {
        super(worldIn, throwerIn);
        this.thrower = throwerIn;
        this.owner = throwerIn;
        // Starts at the thrower's coordinates, raised by func_70047_e, using the thrower's two
        // angles.
        this.func_70012_b(throwerIn.field_70165_t, throwerIn.field_70163_u + this.thrower.func_70047_e(), throwerIn.field_70161_v, throwerIn.field_70177_z, throwerIn.field_70125_A);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.motionz = 0.0D;
        this.motiony = 0.0D;
        this.motionx = 0.0D;
        // motionx, motiony and motionz were just set to zero, so all three accelerations come out
        // as zero.
        this.accelerationX = this.motionx * 0.1D;
        this.accelerationY = this.motiony * 0.1D;
        this.accelerationZ = this.motionz * 0.1D;
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.field_70159_w = this.motionx;
        this.field_70181_x = this.motiony;
        this.field_70179_y = this.motionz;
        this.field_70146_Z = new Random();
        this.func_70045_F();
        // Only a non-null look vector gives field_70159_w, field_70181_x and field_70179_y a
        // nonzero start; otherwise they keep the zeros from the motion fields.
        Vec3d lookVec = throwerIn.func_70040_Z();
        if (lookVec != null) {
        	this.field_70159_w = lookVec.field_72450_a;
        	this.field_70181_x = lookVec.field_72448_b;
        	this.field_70179_y = lookVec.field_72449_c;
        }
    }
    
    @Nonnull
    protected Item getDefaultItem()
    {
        return Items.field_190931_a;
    }

    @Override
    public void func_70071_h_() {
    	super.func_70071_h_();
    	this.tickExisted++;
    	// While field_174854_a holds, ticksAlive counts toward removal at 80 and each of the three
    	// fields is scaled by a random factor below 0.2, so a value of 1.0 drops under 0.2 in one
    	// call; otherwise ticksAlive restarts at zero and ticksInAir counts up.
    	if (this.field_174854_a) {
    		ticksAlive++;
    		field_70170_p.func_180495_p(new BlockPos(xTile, yTile, zTile));
    		if (ticksAlive >= maxLifeTime) {
    			this.func_70106_y();
    		}
    		this.field_70159_w *= this.field_70146_Z.nextFloat() * 0.2F;
            this.field_70181_x *= this.field_70146_Z.nextFloat() * 0.2F;
            this.field_70179_y *= this.field_70146_Z.nextFloat() * 0.2F;
            ticksInAir =0;
    	}else{
    		ticksAlive = 0;
    		ticksInAir++;
    	}
    	
    	if (this.func_70090_H())
        {
            for (int bubble = 0; bubble < 4; ++bubble)
            {
                float bubbleScale = 0.25F;
                // Each bubble starts a quarter of the current velocity behind the wind's position.
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * bubbleScale, this.field_70163_u - this.field_70181_x * bubbleScale, this.field_70161_v - this.field_70179_y * bubbleScale, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
            }
        }
    	// Plays the wind sound when field_70173_aa is a multiple of 30, e.g. at 0, 30 and 60
    	// before the cap of 80.
    	if (this.field_70173_aa % 30 == 0) {
    		field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, new SoundEvent(new ResourceLocation("element", "wind")), SoundCategory.WEATHER, 1.0F, 1.0F, true);
    	}
    	if (this.field_70173_aa >= maxLifeTime) {
    		this.func_70106_y();
    	}
    	this.accelerationX = 0.0D;
        this.accelerationY = 0.0D;
        this.accelerationZ = 0.0D;
        // Damping of 0.9 per call: a component of 1.0 becomes 0.9, then 0.81.
        this.field_70159_w *= 0.9D;
        this.field_70181_x *= 0.9D;
        this.field_70179_y *= 0.9D;
        // Block two below the wind, used only as the block id of the crack particles; air is
        // swapped for the other block's default state so the particles never use air.
        IBlockState id = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, field_70163_u-2, this.field_70161_v));
        if (id.func_177230_c() == Blocks.field_150350_a)
            id = Blocks.field_150359_w.func_176223_P();

        double dist = 5D;
        // Expands the bounding box by 4 on both horizontal axes and by 2 vertically.
        AxisAlignedBB searchArea = this.func_174813_aQ().func_72314_b(dist-1D, 2D, dist-1D);
        List<Entity> list = field_70170_p.func_72872_a(Entity.class, searchArea);
        Iterator<Entity> iterator = list.iterator();
        while (iterator.hasNext()) {
        	Entity e = iterator.next();
        	if(e != owner) {
        		// d points from the entity toward the wind, so the vector handed to func_70024_g
        		// draws the entity in.
        		Vec3d d = new Vec3d(this.field_70165_t - e.field_70165_t, this.field_70163_u - e.field_70163_u, this.field_70161_v - e.field_70161_v);
        		// Horizontal divisor is the squared horizontal offset times 10, with 15 as the
        		// minimum: offsets of 2 and 1 give (4+1)*10 = 50, while offsets of 1 and 0 give
        		// 10, which is raised to 15.
        		double distToEntity = Math.max(15D, (d.field_72450_a * d.field_72450_a + d.field_72449_c * d.field_72449_c) * 10D);
        		d = d.func_72432_b();
        		double x = d.field_72450_a / distToEntity;
        		// After normalization the vertical component is at most 1 in size, so its square
        		// times 10 is at most 10 and this divisor is always 15.
        		double y = d.field_72448_b / Math.max(15D, d.field_72448_b * d.field_72448_b * 10D);
        		double z = d.field_72449_c / distToEntity;	
        		if (e instanceof EntityLiving) {
        			// e is never owner at this point, so the push happens only when func_70104_M
        			// returns true.
        			if(!e.func_70104_M() && e != owner) {
        			}else{
        				e.func_70024_g(x, y, z);
        			}
        			if (this.func_70068_e(e) <= 3) {
        				// Damage is applied only when field_72995_K is false.
        				if (!this.field_70170_p.field_72995_K) e.func_70097_a(DamageSource.field_76376_m, 1.0F);
        			}
        			e.field_70143_R = 0f;
        		} else if (e instanceof Wind && e != this && (Wind)e instanceof Wind) {
        			if (((Wind)e).thrower != thrower) {  
        				// Winds of different throwers occasionally strike lightning
        				if(!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(30) == 0) {
        					// The lightning is created at the block position one below the wind,
        					// then moved to the exact coordinates one below.
        					EntityLightningBolt lightning = new EntityLightningBolt(this.field_70170_p, this.func_180425_c().func_177958_n(), this.func_180425_c().func_177956_o()-1, this.func_180425_c().func_177952_p(), false);
        					lightning.func_70107_b(this.field_70165_t, this.field_70163_u-1, this.field_70161_v);
        					this.field_70170_p.func_72838_d(lightning);
        				}
        				e.func_70024_g(x, y, z);
        			}else{
        				// Same thrower: this wind removes itself if its tickExisted exceeds the
        				// other's field_70173_aa; otherwise it lowers its own field_70173_aa by
        				// half the other's, e.g. by 10 when the other is at 20, which delays the
        				// cap check at 80.
        				if (this.tickExisted > e.field_70173_aa) {
        					this.func_70106_y();
        				} else {
        					this.field_70173_aa -= e.field_70173_aa/2;
        				}
        			}
        		} else {
        			if (e != thrower)
        				e.func_70024_g(x, y, z);
        		}
        	}
        }
        // Only when field_72995_K is true, each call spawns four particles within half a block of
        // the wind, with random velocities between -0.5 and 0.5, showing the block found below.
        if (this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 4; i++) {
            	field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK, this.field_70165_t + this.field_70146_Z.nextFloat() - 0.5D, this.field_70163_u + this.field_70146_Z.nextFloat() - 0.5D, this.field_70161_v + this.field_70146_Z.nextFloat() - 0.5D, this.field_70146_Z.nextFloat() - 0.5F, this.field_70146_Z.nextFloat() - 0.5F, this.field_70146_Z.nextFloat() - 0.5F, new int[] {Block.func_149682_b(id.func_177230_c())});
            }
        }
        if(ticksInAir > maxLifeTime) {
        	this.func_70106_y();
        }
    }

    public double func_70042_X() {
        // Constant returned on every call, just under -0.4 as a double.
        return -0.40000001192092893D;
    }

    public boolean func_70067_L() {
        return true;
    }

    /**
     * When field_72995_K is false, any hit whose field_72308_g is not an EntityLiving, including a
     * null one, zeroes motiony and field_70181_x; living hits leave both unchanged.
     */
    protected void func_70184_a(RayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            if (!(result.field_72308_g instanceof EntityLiving)) {
                motiony = 0D;
                field_70181_x = motiony;
            }
        }
    }
}
