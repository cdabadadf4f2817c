/*
 * A thrown projectile, backed by the healthball item, that can fly back to its thrower. Given a
 * thrower and a source entity, each tick it steers toward a point just above the thrower at a
 * fixed speed. When it gets within a distance of 1, it removes itself and heals the thrower by 2.
 * Impacts are only checked for living targets. Spawn packets go through Forge's NetworkHooks so
 * clients can build it.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Heal extends ProjectileItemEntity {

	/**
	 * Both fields are set only by the three-argument constructor. Otherwise they stay null and the
	 * homing in the tick method is skipped.
	 */
	private LivingEntity thrower;
	private Entity result;

	public Heal(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Heal(double x, double y, double z, World world) {
		super(Element.RegistryEvents.healentity, x, y, z, world);
	}

	/**
	 * Vampire uses this constructor, passing itself as result, which turns on homing.
	 */
	public Heal(World worldIn, LivingEntity throwerIn, Entity result) {
		super(Element.RegistryEvents.healentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		this.result = result;
	}

	/**
	 * The packet's contents are not read, so a copy built this way has no thrower and does not
	 * home.
	 */
	public Heal(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super((EntityType<? extends ProjectileItemEntity>) Element.RegistryEvents.healentity, worldIn);
	}

	@Override
	@Nonnull
	protected Item func_213885_i() {
		return Element.RegistryEvents.healthball;
	}

	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K && result.func_216346_c() != null) {
			RayTraceResult.Type type = result.func_216346_c();
			result.func_216346_c();
			// Only entity hits go further, and a living target is cast but nothing is done with
			// it.
			if (type == RayTraceResult.Type.ENTITY) {
				Entity entity = ((EntityRayTraceResult) result).func_216348_a();

				if (entity instanceof LivingEntity) {
					LivingEntity entity1 = (LivingEntity) entity;

				}
			}
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs after the base tick, so the velocity set here takes effect on the next tick.
		if (result != null && thrower != null) {
			// fly back towards the thrower and heal them on arrival
			Vec3d fc = new Vec3d(thrower.field_70165_t - field_70165_t, (thrower.field_70163_u + 0.4) - field_70163_u,
					thrower.field_70161_v - field_70161_v);
			// The target is 0.4 above the thrower's second coordinate. For example, a thrower at
			// 64 and a ball at 63 give an offset of 1.4 on that axis.
			if (fc.func_72433_c() < 1.0f) {
				// After removal the method still sets a velocity for this last tick.
				this.func_70106_y();
				thrower.func_70691_i(2);

			}
			fc = fc.func_72432_b();
			final double s = 0.2;

			// The offset is normalised and then scaled by 0.2, so the speed stays 0.2 per tick at
			// any distance. For example, an offset of (3, 0, 4) becomes (0.6, 0, 0.8) and then
			// (0.12, 0, 0.16).
			func_213293_j(fc.field_72450_a * s, fc.field_72448_b * s, fc.field_72449_c * s);
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
