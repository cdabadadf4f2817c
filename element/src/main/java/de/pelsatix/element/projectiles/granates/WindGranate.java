/*
 * A projectile entity whose func_70227_a, given a hit, looks for a living entity other than the
 * shooter within 4 of it and, on finding one, calls repel to push and hurt every entity in a cube
 * around it, then may burst. The thrower constructor sets shooter and feeds the thrower's look
 * vector to func_213293_j. Both the impact loop and repel read shooter to leave it alone.
 * func_70071_h_ adds downward pull while field_70122_E is false.
 */
package de.pelsatix.element.projectiles.granates;

import de.pelsatix.element.Element;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class WindGranate extends ProjectileItemEntity{

	/**
	 * Null unless the thrower constructor ran, in which case no entity is exempt in repel.
	 */
	public PlayerEntity shooter;
	
	public WindGranate(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}
	
	public WindGranate(double x, double y, double z, World world) {
        super(Element.RegistryEvents.granatewind, x, y, z, world);
    }

    public WindGranate(World worldIn, LivingEntity throwerIn) {
        super(Element.RegistryEvents.granatewind, throwerIn, worldIn);
        shooter = (PlayerEntity) throwerIn;
        Vector3d lookVec = throwerIn.func_70040_Z();
        if(lookVec != null) {
         	this.func_213293_j(lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c);
        }
    }
    
    public WindGranate(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(Element.RegistryEvents.granatewind, worldIn);
      }
	
	protected Item func_213885_i() {
		return Element.RegistryEvents.windgranate;
	}
	
	protected void func_70227_a(RayTraceResult ray) {
	      if (!this.field_70170_p.field_72995_K) {
	    	  AxisAlignedBB axisAlignedBB = this.func_174813_aQ().func_72314_b(4D, 2D, 4D);
	    	  
	    	  List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class, axisAlignedBB);
	           
	          if(entities != null && !entities.isEmpty()) {
	             Iterator<LivingEntity> iterator = entities.iterator();
	             
	             while(iterator.hasNext()) {
	                LivingEntity e = iterator.next();
	                
	                // The shooter never triggers repel; some other entity within range must.
	                if(e != this.shooter) {
		                double distanceSq = this.func_70068_e(e);
		                
		                if(distanceSq < 16) {
		                	// One call hits every entity in its own box, so the first qualifying
		                	// entity sets it off once and the loop ends.
		                	repel(this.field_70170_p, this);
		                	break;
		                }
	                }
	             }
	          }
	          
	          
	          // only burst when the hit block is solid, or on an entity, which leaves mat null
	          Material mat = ray instanceof BlockRayTraceResult ? this.field_70170_p.func_180495_p(((BlockRayTraceResult) ray).func_216350_a()).func_185904_a() : null;
	          // Uses the same material filter as the water granate: a null material from an entity
	          // hit always bursts.
	          if(mat != Material.field_151579_a && mat != Material.field_151586_h && mat != Material.field_151587_i && mat != Material.field_204868_h && mat != Material.field_203243_f && mat != Material.field_151585_k && mat != Material.field_151582_l) {
	        	  // Plays world event 2002 one block above the position, with a value PotionUtils
	        	  // derives from the listed potion, then calls func_70106_y.
	        	  this.field_70170_p.func_217379_c(2002, new BlockPos(this.func_213303_ch().func_72441_c(0.0D, 1.0D, 0.0D)), PotionUtils.func_185183_a(Potions.field_185243_o));
		          this.func_70106_y();
	          }
	       }
		// Runs on both sides, after the guarded block.
		super.func_70227_a(ray);
	}
	
	// pushes every nearby entity except the shooter away from the given entity and hurts it
	private void repel(World world, Entity entity) {
        // The box half-width is explosionSize plus 1, so 4; e.g. x = 10.5 gives floor(6.5) = 6 to
        // floor(14.5) = 14.
        double explosionSize = 3;
        double knockBackStrength = 2;

        int minimumChunkX = MathHelper.func_76128_c((entity.func_213303_ch().field_72450_a - explosionSize - 1.0D));
        int maximumChunkX = MathHelper.func_76128_c((entity.func_213303_ch().field_72450_a + explosionSize + 1.0D));
        int minimumChunkY = MathHelper.func_76128_c((entity.func_213303_ch().field_72448_b - explosionSize - 1.0D));
        int maximumChunkY = MathHelper.func_76128_c((entity.func_213303_ch().field_72448_b + explosionSize + 1.0D));

        int minimumChunkZ = MathHelper.func_76128_c((entity.func_213303_ch().field_72449_c - explosionSize - 1.0D));
        int maximumChunkZ = MathHelper.func_76128_c((entity.func_213303_ch().field_72449_c + explosionSize + 1.0D));

        // Corners are floored integers, so the box is not exactly centred on the granate; unlike
        // the impact loop, this takes any Entity, not only living ones, and applies no distance
        // check.
        List<Entity> entities = world.func_72839_b(entity, new AxisAlignedBB(minimumChunkX, minimumChunkY, minimumChunkZ, maximumChunkX, maximumChunkY, maximumChunkZ));

        for(int i = 0; i < entities.size(); ++i) {
            Entity e = entities.get(i);
            
            if(e != this.shooter) {
	            // v points from each entity toward the granate, so negating it pushes away, and
	            // the push grows with distance: an entity 2 east gets +4 passed as x to
	            // func_70024_g, one 1 east gets +2; the y push is always 0.
	            Vector3d v = new Vector3d(entity.func_213303_ch().field_72450_a - e.func_213303_ch().field_72450_a, entity.func_213303_ch().field_72448_b - e.func_213303_ch().field_72448_b, entity.func_213303_ch().field_72449_c - e.func_213303_ch().field_72449_c);
	            e.func_70024_g(-v.field_72450_a * knockBackStrength, 0.0D, -v.field_72449_c * knockBackStrength);
	            // Every non-shooter entity found takes 4 damage, with no falloff by distance.
	            e.func_70097_a(DamageSource.field_76377_j, 4F);
            }
        }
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
