/*
 * A projectile with gravity turned off that catches an entity it hits, makes it ride the bubble,
 * and then lifts it at 0.1 blocks per tick. An entity that is already riding something is not
 * caught. Each tick the bubble speeds up 17% in water. It also counts its age and its ridden time
 * against the two limits given at construction, and emits particles around itself. The two limits
 * persist through the saved compound, but the counters do not, so a reloaded bubble starts
 * counting again from 0.
 */
package de.pelsatix.element.projectiles;

import de.pelsatix.element.Element;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Bubble extends ProjectileItemEntity {
	/**
	 * Ticks spent carrying a rider, compared with maxmounttime by equality on each ridden tick.
	 */
	int mountTime = 0;
	/**
	 * Ticks since spawn, counted every tick and compared with maxlivetime.
	 */
	int livetime = 0;
	Entity rider;
	int maxlivetime;
	int maxmounttime;

	public Bubble(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Bubble(double x, double y, double z, World world) {
		super(Element.RegistryEvents.waterentity, x, y, z, world);
		// Marks the new bubble as off the ground and turns gravity off, so no downward pull is
		// added to its motion.
		this.field_70122_E = false;
		this.func_189654_d(true);
	}

	/**
	 * maxlivetime and maxmounttime come only from this constructor, or from the saved compound
	 * when a bubble is loaded. Every other constructor leaves both at 0.
	 */
	public Bubble(World worldIn, LivingEntity throwerIn, int maxlivetime, int maxmounttime) {
		super(Element.RegistryEvents.waterentity, throwerIn, worldIn);
		this.func_189654_d(true);
		this.field_70122_E = false;
		this.maxlivetime = maxlivetime;
		this.maxmounttime = maxmounttime;
	}

	public Bubble(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.waterentity, worldIn);
	}

	@Override
	protected Item func_213885_i() {
		return Element.RegistryEvents.waterball;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.func_70090_H()) {
			// All three velocity components must be nonzero for the 1.17 boost, e.g. (0.1, -0.2,
			// 0.3) becomes (0.117, -0.234, 0.351). Any zero component removes the bubble instead,
			// and that includes the (0, 0.1, 0) motion set while it is ridden.
			if (this.func_213322_ci().field_72450_a != 0 && this.func_213322_ci().field_72448_b != 0
					&& this.func_213322_ci().field_72449_c != 0)
				this.func_213293_j(this.func_213322_ci().field_72450_a * 1.17, this.func_213322_ci().field_72448_b * 1.17,
						this.func_213322_ci().field_72449_c * 1.17);
			else
				this.func_70106_y();
		}
		if (this.getEntity() != null) {
			// Only an exact match removes it, so a limit of 0 or below is not reached by counting
			// up from 1.
			livetime++;
			if (livetime == maxlivetime)
				this.getEntity().func_70106_y();
		}
		if (this.func_184207_aI()) {
			// While ridden, the motion is replaced each tick with a straight 0.1 rise, so any
			// earlier travel is discarded.
			this.func_213293_j(0, 0.1, 0);
			this.func_213305_a(this.func_213283_Z()).func_220312_a(0.01f, 0.01f);
			mountTime++;
			this.getEntity().field_70170_p.func_195594_a(ParticleTypes.field_218422_X, this.func_226277_ct_(),
					this.func_226278_cu_() - 1D, this.func_226281_cx_(), 0, -1.0, 0);
			// Checked after the increment, so a limit of 20 removes the bubble on its 20th ridden
			// tick.
			if (mountTime == maxmounttime)
				this.getEntity().func_70106_y();
		}
		// The loop runs once, giving one particle per tick at a random offset of up to 0.5 on each
		// axis, moving down at speed 1.
		for (int i = 0; i < 1; i++) {
			this.getEntity().field_70170_p.func_195594_a(ParticleTypes.field_218422_X,
					this.getEntity().func_226277_ct_() + this.field_70146_Z.nextFloat() - 0.5D,
					this.getEntity().func_226278_cu_() + this.field_70146_Z.nextFloat() - 0.5D,
					this.getEntity().func_226281_cx_() + this.field_70146_Z.nextFloat() - 0.5D, 0.0D, -1, 0.0D);
		}
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		// Captures and block removal run on the server only.
		if (!this.getEntity().field_70170_p.field_72995_K && result.func_216346_c() != null) {
			if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
				Entity entity = ((EntityRayTraceResult) result).func_216348_a();

				// An entity already riding something is left alone, and the bubble is not removed
				// by this hit.
				if (!entity.func_184218_aH()) {
					entity.func_184220_m(this.getEntity());
					entity.func_70098_U();
					rider = entity;
				}
			} else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
				BlockPos bp = ((BlockRayTraceResult) result).func_216350_a();
				BlockState bs = field_70170_p.func_180495_p(bp);
				// Only a solid block state ends the bubble; a non-solid block leaves it in flight.
				if (bs.func_200132_m()) {
					this.func_70106_y();
				}
			}
		}
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// A compound without these keys reads as 0, giving the same limits as the constructors
		// that take none.
		maxlivetime = compound.func_74762_e("MaxLiveTime");
		maxmounttime = compound.func_74762_e("MaxMountTime");
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("MaxLiveTime", maxlivetime);
		compound.func_74768_a("MaxMountTime", maxmounttime);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
