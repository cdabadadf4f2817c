/*
 * Item-backed projectile that can carry an entity it hits, with limits on how long it lasts and
 * how long it carries. func_70071_h_ counts calls in livetime and, while func_184207_aI() holds,
 * in mountTime. It calls func_70106_y once a counter reaches its limit. func_70184_a attaches the
 * hit entity, and the two limits persist through NBT.
 */
package de.pelsatix.element.entity;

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
	private LivingEntity thrower;
	/**
	 * The counters start at 0 and are not written to NBT, so after a reload they restart from 0
	 * while the limits are restored.
	 */
	int mountTime = 0;
	int livetime = 0;
	Entity rider;
	int maxlivetime;
	int maxmounttime;

	public Bubble(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Bubble(double x, double y, double z, World world) {
		super(Element.RegistryEvents.waterentity, x, y, z, world);
		this.field_70122_E = false;
		this.func_189654_d(true);
	}

	public Bubble(World worldIn, LivingEntity throwerIn, int maxlivetime, int maxmounttime) {
		super(Element.RegistryEvents.waterentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		this.func_189654_d(true);
		this.field_70122_E = false;
		this.maxlivetime = maxlivetime;
		this.maxmounttime = maxmounttime;
	}

	/**
	 * The packet's contents are not read, so both limits stay 0 here.
	 */
	public Bubble(final FMLPlayMessages.SpawnEntity packet, final World worldIn) {
	    super(Element.RegistryEvents.waterentity, worldIn);
	}

	@Override
	protected Item func_213885_i() {
		return Element.RegistryEvents.waterball;
	}

	@Override
	public void func_174830_Y() {
		super.func_174830_Y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.func_70090_H()) {
			// All three motion components must be non-zero for the motion to be scaled by 1.17,
			// e.g. (0.5, 0.2, 0.4) becomes (0.585, 0.234, 0.468). If any component is 0,
			// func_70106_y is called instead.
			if (this.func_213322_ci().field_72450_a != 0 && this.func_213322_ci().field_72448_b != 0
					&& this.func_213322_ci().field_72449_c != 0)
				this.func_213293_j(this.func_213322_ci().field_72450_a * 1.17, this.func_213322_ci().field_72448_b * 1.17, this.func_213322_ci().field_72449_c * 1.17);
			else
				this.func_70106_y();
		}
		if (getEntity() != null) {
			livetime++;
			// The equality check fires once, on the call where livetime reaches the limit. With a
			// limit of 0 it never fires, because livetime is already 1 at the first comparison.
			if (livetime == maxlivetime) {
				this.getEntity().func_70106_y();
			}
		}
		if (this.func_184207_aI()) {
			// While func_184207_aI() holds, the motion is reset to (0, 0.1, 0) on each call, and
			// the particle is placed one block below the position.
			this.func_213293_j(0, 0.1, 0);
			this.func_213305_a(func_213283_Z()).func_220312_a(0.01f, 0.01f);
			mountTime++;
			this.getEntity().field_70170_p.func_195594_a(ParticleTypes.field_218422_X, this.func_180425_c().func_177958_n() + 0.0D, this.func_180425_c().func_177956_o() - 1, this.func_180425_c().func_177952_p() + 0.0D, 0, -1, 0);
			if (mountTime == maxmounttime) {
				this.getEntity().func_70106_y();
			}
		}
		for (int i = 0; i < 1; i = i + 1) {
			// The loop runs once. Each axis gets nextFloat() - 0.5, an offset in [-0.5, 0.5), so
			// 0.8 gives +0.3.
			this.getEntity().field_70170_p.func_195594_a(ParticleTypes.field_218422_X, this.getEntity().func_180425_c().func_177958_n() + (0 + this.field_70146_Z.nextFloat()) - 0.5d, this.getEntity().func_180425_c().func_177956_o() + (0 + this.field_70146_Z.nextFloat()) - 0.5d, this.getEntity()
					.func_180425_c().func_177952_p()+ (0 + this.field_70146_Z.nextFloat()) - 0.5d, 0, -1, 0);
		}
	}

	protected void func_70184_a(RayTraceResult result) {
		// Acts only when field_72995_K is false and the result has a type; result types other than
		// ENTITY and BLOCK are ignored.
		if (!this.getEntity().field_70170_p.field_72995_K && result.func_216346_c() != null) {
			if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
				Entity entity = ((EntityRayTraceResult) result).func_216348_a();
				// An entity for which func_184218_aH() is already true is left alone; otherwise it
				// is attached to this bubble and kept in rider.
				if (!entity.func_184218_aH()) {
					entity.func_184220_m(getEntity());
					entity.func_70098_U();
					rider = entity;
				}
			} else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
				BlockPos bp = ((BlockRayTraceResult) result).func_216350_a();
				BlockState bs = this.field_70170_p.func_180495_p(bp);
				if (bs.func_200132_m()) {
					this.func_70106_y();
				}
			}
		}

	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Reads the same keys that func_213281_b writes.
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
