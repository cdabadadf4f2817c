/*
 * A projectile that homes in on the living entity that launched it and restores heal health when
 * it reaches or hits that entity. Vampire creates it carrying the damage just dealt. Only that
 * constructor sets thrower and result, and the per-tick steering runs only when both are set. Each
 * tick it points straight at the thrower, heals on arriving within 1 block, and is removed once
 * the thrower dies. Copies built from the type or a spawn packet have no thrower, so they neither
 * steer nor heal.
 */
package de.pelsatix.element.projectiles;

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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Heal extends ProjectileItemEntity {
	private LivingEntity thrower;
	/**
	 * Only tested for null here; it is non-null only for a Heal created through the four-argument
	 * constructor.
	 */
	private Entity result;
	float heal;

	public Heal(EntityType<? extends ProjectileItemEntity> type, World world) {
		super(type, world);
	}

	public Heal(double x, double y, double z, World world) {
		super(Element.RegistryEvents.healentity, x, y, z, world);
	}

	public Heal(World worldIn, LivingEntity throwerIn, Entity result, float heal) {
		super(Element.RegistryEvents.healentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		this.result = result;
		this.heal = heal;
	}

	public Heal(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.healentity, worldIn);
	}

	@Nonnull
	@Override
	protected Item func_213885_i() {
		return Element.RegistryEvents.healthball;
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (!this.getEntity().field_70170_p.field_72995_K && result.func_216346_c() != null) {
			if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
				Entity entity = ((EntityRayTraceResult) result).func_216348_a();
				// Only a hit on the thrower itself heals and removes the projectile; a hit on any
				// other entity does nothing here.
				if (entity.func_70028_i(thrower)) {
					this.func_70106_y();
					thrower.func_70691_i(heal);
				}
			}
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (result != null && thrower != null) {
			// Aims 0.4 above the thrower's feet. Example: thrower 3 east at the same height gives
			// (3, 0.4, 0).
			Vector3d fc = new Vector3d(thrower.func_226277_ct_() - this.getEntity().func_226277_ct_(),
					(thrower.func_226278_cu_() + 0.4) - this.getEntity().func_226278_cu_(),
					thrower.getEntity().func_226281_cx_() - this.getEntity().func_226281_cx_());
			// Closer than 1 block counts as arrival, unless a hit this tick already healed and
			// removed it. The steering below still runs on that same tick.
			if (fc.func_72433_c() < 1.0D && this.func_70089_S()) {
				this.func_70106_y();
				thrower.func_70691_i(heal);
			}
			fc = fc.func_72432_b();

			// The three calls replace each component with the unit direction times 0.2. The (3,
			// 0.4, 0) example normalises to about (0.991, 0.132, 0) and then moves at about
			// (0.198, 0.026, 0).
			double s = 0.2D;
			this.getEntity().func_213293_j(fc.field_72450_a * s, this.getEntity().func_213322_ci().field_72448_b,
					this.getEntity().func_213322_ci().field_72449_c);
			this.getEntity().func_213293_j(this.getEntity().func_213322_ci().field_72450_a, fc.field_72448_b * s,
					this.getEntity().func_213322_ci().field_72449_c);
			this.getEntity().func_213293_j(this.getEntity().func_213322_ci().field_72450_a,
					this.getEntity().func_213322_ci().field_72448_b, fc.field_72449_c * s);
			// A dead thrower ends the projectile without any healing.
			if (!thrower.func_70089_S()) {
				this.func_70106_y();
			}
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
