/*
 * A projectile entity whose func_70227_a, given a hit, treats each living entity within 4 of it
 * and then may burst. The thrower constructor sets shooter and feeds the thrower's look vector to
 * func_213293_j, and func_70227_a reads shooter to spare it from damage. func_70071_h_ adds
 * downward pull while field_70122_E is false.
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

public class WaterGranate extends ProjectileItemEntity{

	/**
	 * Stays null unless the thrower constructor ran, and then every entity in range is damaged.
	 */
	public PlayerEntity shooter;
	
	public WaterGranate(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}
	
	public WaterGranate(double x, double y, double z, World world) {
        super(Element.RegistryEvents.granatewater, x, y, z, world);
    }

    public WaterGranate(World worldIn, LivingEntity throwerIn) {
        super(Element.RegistryEvents.granatewater, throwerIn, worldIn);
        shooter = (PlayerEntity) throwerIn;
        Vector3d lookVec = throwerIn.func_70040_Z();
        if(lookVec != null) {
         	// Takes the look vector's three components unscaled.
         	this.func_213293_j(lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c);
        }
    }
    
    public WaterGranate(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(Element.RegistryEvents.granatewater, worldIn);
      }
	
	protected Item func_213885_i() {
		return Element.RegistryEvents.watergranate;
	}
	
	protected void func_70227_a(RayTraceResult ray) {
	      if (!this.field_70170_p.field_72995_K) {
	    	  // Grows the box by 4 on x and z and 2 on y; the squared-distance test below trims it
	    	  // to a radius of 4, so an entity 3 off on both x and z (squared 18) is skipped.
	    	  AxisAlignedBB axisAlignedBB = this.func_174813_aQ().func_72314_b(4D, 2D, 4D);
	    	  
	    	  List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class, axisAlignedBB);
	           
	          if(entities != null && !entities.isEmpty()) {
	             Iterator<LivingEntity> iterator = entities.iterator();
	             
	             while(iterator.hasNext()) {
	                LivingEntity e = iterator.next();
	                double distanceSq = this.func_70068_e(e);
	                
	                if(distanceSq < 16) {
	                	// Every entity in range, the shooter included, gets this 200-tick effect
	                	// and the func_70066_B call; only the damage skips the shooter.
	                	e.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
	                	e.func_70066_B();
	                	
	                	if(e != this.shooter) {
		                	int damage = 8;
		                	
		                	// Damage doubles from 8 to 16 when func_230279_az_ is true for the
		                	// target.
		                	if(e.func_230279_az_()) {
		                		damage = 16;
		                	}
		                	
		                	e.func_70097_a(DamageSource.field_76377_j, damage);
	                	}
	                }
	                
	             }
	          }
	          
	          
	          // only burst when the hit block is solid, or on an entity, which leaves mat null
	          Material mat = ray instanceof BlockRayTraceResult ? this.field_70170_p.func_180495_p(((BlockRayTraceResult) ray).func_216350_a()).func_185904_a() : null;
	          // A null material from an entity hit matches none of the seven, so entity hits
	          // always burst; a block of a listed material skips both the burst and func_70106_y.
	          if(mat != Material.field_151579_a && mat != Material.field_151586_h && mat != Material.field_151587_i && mat != Material.field_204868_h && mat != Material.field_203243_f && mat != Material.field_151585_k && mat != Material.field_151582_l) {
	        	  this.field_70170_p.func_217379_c(2002, new BlockPos(this.func_213303_ch().func_72441_c(0.0D, 1.0D, 0.0D)), PotionUtils.func_185183_a(Potions.field_185230_b));
		          this.func_70106_y();
	          }
	       }
		// Runs on both sides, after the guarded block.
		super.func_70227_a(ray);
	}
	
	public void func_70071_h_() {
		 super.func_70071_h_();

	      if(!this.field_70122_E) {
	    	  // Adds -0.1 to the vertical part of the vector read by func_213322_ci.
	    	  this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.1F, 0.0D));
	      }
	}
	
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
