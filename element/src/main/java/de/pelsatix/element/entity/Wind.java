/*
 * A projectile that each tick plays a sound now and then, removes itself after a tick limit,
 * decays its stored motion and acts on every entity in a box around it. Nearby living entities are
 * pulled toward it, lightly damaged when close and have field_70143_R zeroed. Other instances of
 * this type either get pulled and may trigger lightning (different thrower) or merge lifetimes
 * (same thrower). The stored thrower is exempt from both the pull and the separate repel routine,
 * which pushes entities outward and damages them.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Wind extends ProjectileItemEntity {
	/**
	 * Set only by the constructor taking a thrower and null otherwise, so two instances built
	 * without throwers count as having the same thrower in tick.
	 */
	private LivingEntity thrower;
	int mountTime = 0;
	int livetime = 0;
	int tickExisted = 0;
	/**
	 * Limit compared with the counter field_70173_aa; the sound check fires at multiples of 30, so
	 * an unmerged run plays it at 30 and 60 before removal.
	 */
	int maxLifeTime = 80;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	public double motionx;
	public double motiony;
	public double motionz;
	
	public Wind(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Wind(double x, double y, double z, World world) {
		super(Element.RegistryEvents.windentity, x, y, z, world);
		this.field_70122_E = false;
	}
	
	public Wind(World worldIn, LivingEntity throwerIn) {
		super(Element.RegistryEvents.windentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		this.field_70122_E = false;
	}
	
	/**
	 * The packet contents are ignored and the instance is built from the world alone, so thrower
	 * stays null.
	 */
	public Wind(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.windentity, worldIn);
	}
	
	@Override
	@Nonnull
	protected Item func_213885_i() {
		return Items.field_190931_a;
	}
	
	@Override
	public void func_174830_Y() {
		super.func_174830_Y();
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		
		if(getEntity()!=null) {
			if(getEntity().field_70173_aa%30==0) {
				getEntity().field_70170_p.func_184134_a(field_70165_t, field_70163_u, field_70161_v, Element.RegistryEvents.WIND, SoundCategory.WEATHER, 1f, 1f, false);
			}
			if(getEntity().field_70173_aa >= maxLifeTime) func_70106_y();
			
			
			
			this.accelerationX = 0D;
			this.accelerationY = 0D;
			this.accelerationZ = 0D;
			
			// Stored motion shrinks by 10% per tick and is reapplied each tick; for example, 1.0
			// falls to about 0.35 after 10 ticks.
			motionx *= 0.9D;
			motiony *= 0.9D;
			motionz *= 0.9D;
			
			getEntity().func_213293_j(motionx,motiony,motionz);
			
			double dist = 5d;
			
			
			// The search box is the bounding box widened with 4, 2, 4 (dist minus one
			// horizontally), and every entity found is handled below.
			AxisAlignedBB area = getEntity().func_174813_aQ().func_72321_a(dist-1, 2d, dist-1);
			List<Entity> list = getEntity().field_70170_p.func_217357_a(Entity.class, area);
			
			
			for (Entity e : list) {
				if(e==this.getEntity()) continue;
				if(e==thrower) continue;
				Vec3d d = new Vec3d(this.getEntity().field_70165_t-e.field_70165_t, this.getEntity().field_70163_u-e.field_70163_u, this.getEntity().field_70161_v-e.field_70161_v);
				// Divides by ten times the squared horizontal distance, floored at 15: an entity 1
				// block away along x gets 1/15, about 0.067, while one 3 blocks away gets 1/90.
				// Because d points from the entity toward this one, the push draws entities
				// inward.
				double distToEntity = Math.max(15, (d.field_72450_a*d.field_72450_a+d.field_72449_c*d.field_72449_c)*10);
				d = d.func_72432_b();
				double x = d.field_72450_a  / distToEntity;
				// Uses the normalized y, whose square is at most 1, so the max always picks 15 and
				// y is the normalized y divided by 15.
				double y = d.field_72448_b / Math.max(15, (d.field_72448_b * d.field_72448_b) * 10d);
				double z = d.field_72449_c  / distToEntity;
				if(e instanceof LivingEntity) {
					// Living entities are pushed only when func_70104_M holds, but they still get
					// the damage check and the field_70143_R reset. They then skip the generic
					// push at the end.
					if(e.func_70104_M()) e.func_70024_g(x, y, z);
					// Deals 1 damage only when the func_70068_e value is at most 3, and only on
					// the same world-check branch as the lightning.
					if(getEntity().func_70068_e(e)<=3 && !getEntity().field_70170_p.func_201670_d()) e.func_70097_a(DamageSource.field_76376_m, 1);
					e.field_70143_R = 0;
					continue;
				}
				if(e instanceof Wind) {
					if(e==this.getEntity()) continue;
					if(((Wind) e).func_200600_R()==Element.RegistryEvents.windentity) {
						// Instances with different throwers spawn a lightning bolt one block below
						// this one, server side only and with a 1 in 30 chance per pass.
						if(((Wind) e).thrower != this.thrower) {
							if(!getEntity().field_70170_p.func_201670_d()) {
								if(this.field_70146_Z.nextInt(30)==0) {
									LightningBoltEntity lightning = new LightningBoltEntity(getEntity().field_70170_p, getEntity().field_70165_t, getEntity().field_70163_u-1, getEntity().field_70161_v, false);
									getEntity().field_70170_p.func_217376_c(lightning);
								}
							}
							e.func_70024_g(x, y, z);
							continue;
						}
						// With the same thrower, the instance with the larger counter removes
						// itself, and otherwise it cuts its own counter by half of the other's.
						// For example, 20 against 40 gives 20 - 20 = 0, while equal counters of 40
						// leave both at 20.
						if(this.getEntity().field_70173_aa > e.field_70173_aa) this.getEntity().func_70106_y(); 
						else this.getEntity().field_70173_aa -= e.field_70173_aa / 2;
						continue;
					}
				}
				// Non-living entities and instances failing the type check get the plain inward
				// push.
				e.func_70024_g(x, y, z);
			}
			
			// Particles are spawned on the opposite branch to the damage and lightning: four per
			// tick, each offset by up to half a block, with random velocity from -0.5 to 0.5.
			if(getEntity().field_70170_p.func_201670_d()) {
				for(int i = 0; i < 4; ++i) {
					getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.field_70165_t + this.field_70146_Z.nextFloat() - 0.5D, this.field_70163_u + this.field_70146_Z.nextFloat() - 0.5D, this.getEntity().field_70161_v + this.field_70146_Z.nextFloat() - 0.5D, this.field_70146_Z.nextFloat() - 0.5f, this.field_70146_Z.nextFloat() - 0.5f, this.field_70146_Z.nextFloat() - 0.5f);
		        }
			}
		}
	}

	/**
	 * Hit results are ignored, so contact has no effect defined here.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result) {
	}

	/**
	 * Pushes every entity in a box around entity, except the thrower, outward horizontally and
	 * deals 4 damage to each.
	 */
	public void repel(World world, Entity entity)
	{
		double explosionSize = 3.0D;
		double knockBackStrength = 2.0D;
		
		// The bounds floor the position minus and plus explosionSize + 1, spanning 4 blocks each
		// way.
		int minX = MathHelper.func_76128_c(entity.field_70165_t - explosionSize -1.0D);
		int maxX = MathHelper.func_76128_c(entity.field_70165_t + explosionSize +1.0D);
		int minY = MathHelper.func_76128_c(entity.field_70163_u - explosionSize - 1.0D);
		int maxY = MathHelper.func_76128_c(entity.field_70163_u + explosionSize +1.0D);
		int minZ = MathHelper.func_76128_c(entity.field_70161_v - explosionSize -1.0D);
		int maxZ = MathHelper.func_76128_c(entity.field_70161_v + explosionSize +1.0D);
		List list = world.func_72839_b(entity, new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));

		for (int i = 0;i < list.size();i++)
		{
			Entity e = (Entity)list.get(i);
			if(e==this.thrower) continue;

			double dx = entity.field_70165_t - e.field_70165_t;
			double dy = entity.field_70163_u - e.field_70163_u;
			double dz = entity.field_70161_v - e.field_70161_v;
			Vec3d v = new Vec3d(dx,dy,dz);
			// The push is the negated offset times 2 with no vertical part: an entity 1 block east
			// gets +2 along x, and farther ones are pushed harder.
			e.func_70024_g(-v.field_72450_a*knockBackStrength, 0, -v.field_72449_c*knockBackStrength);
			e.func_70097_a(DamageSource.field_76377_j, 4);
		}
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
