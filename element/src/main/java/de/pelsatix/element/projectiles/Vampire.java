/*
 * A projectile with gravity turned off that deals dmg damage to the entity it hits. When the hit
 * lands and the thrower is known, it sends a Heal back from the impact point that gives the
 * thrower the same amount. It is removed on any entity hit, on a solid block, after 300 ticks, or
 * in water when a velocity component is zero. Otherwise water speeds it up 17% a tick. Copies made
 * from the type or a packet carry no thrower and 0 damage.
 */
package de.pelsatix.element.projectiles;

import de.pelsatix.element.Element;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class Vampire extends ProjectileItemEntity {
	private LivingEntity thrower;
	/**
	 * Ticks since spawn, counted every tick toward the fixed limit of 300.
	 */
	int livetime = 0;
	float dmg;

	public Vampire(EntityType<? extends Vampire> type, World worldIn) {
		super(type, worldIn);
	}

	public Vampire(World worldIn, LivingEntity throwerIn, float damage) {
		super(Element.RegistryEvents.vampireentity, throwerIn, worldIn);
		this.thrower = throwerIn;
		this.func_189654_d(true);
		this.field_70122_E = false;
		this.dmg = damage;
	}

	@OnlyIn(Dist.CLIENT)
	public Vampire(World worldIn, double x, double y, double z) {
		super(Element.RegistryEvents.vampireentity, x, y, z, worldIn);
	}

	public Vampire(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.vampireentity, worldIn);
	}

	@Override
	public ItemStack func_184543_l() {

		// Each call builds a fresh stack of the vampire ball item.
		return new ItemStack(Element.RegistryEvents.vampireball);
	}

	@Override
	protected Item func_213885_i() {
		return Element.RegistryEvents.vampireball;
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (!this.getEntity().field_70170_p.field_72995_K && result.func_216346_c() != null) {
			if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
				Entity entity = ((EntityRayTraceResult) result).func_216348_a();
				// Damage and heal use the same dmg, so the thrower regains exactly what was dealt;
				// a hit that deals nothing, or a vampire with no thrower (built from its type or
				// a packet), sends no Heal.
				if (entity.func_70097_a(DamageSource.field_76377_j, dmg) && thrower != null) {
					// Passing this vampire as result is what switches on the Heal's homing, since
					// it steers only when result and thrower are set.
					Heal heal = new Heal(field_70170_p, thrower, this.getEntity(), dmg);
					// The Heal's item stack is set to the health ball before it is placed at the
					// vampire's position and spawned.
					heal.func_213884_b(new ItemStack(Element.RegistryEvents.healthball));
					heal.func_70107_b(this.getEntity().func_226277_ct_(), this.getEntity().func_226278_cu_(),
							this.getEntity().func_226281_cx_());
					field_70170_p.func_217376_c(heal);
				}
				// Removed on every entity hit, whether or not the damage landed.
				this.func_70106_y();

			} else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
				BlockPos bp = ((BlockRayTraceResult) result).func_216350_a();
				BlockState bs = field_70170_p.func_180495_p(bp);
				// Only a solid block state stops it; a non-solid block leaves it flying.
				if (bs.func_200132_m()) {
					this.func_70106_y();
				}
			}
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.func_70090_H()) {
			// The 1.17 boost needs all three components nonzero, e.g. (0.2, 0.1, -0.3) becomes
			// (0.234, 0.117, -0.351); any zero component removes it instead.
			if (this.func_213322_ci().field_72450_a != 0 && this.func_213322_ci().field_72448_b != 0
					&& this.func_213322_ci().field_72449_c != 0)
				this.func_213293_j(this.func_213322_ci().field_72450_a * 1.17, this.func_213322_ci().field_72448_b * 1.17,
						this.func_213322_ci().field_72449_c * 1.17);
			else
				this.func_70106_y();
		}
		// getEntity() returns this entity, so the count runs every tick; at 20 ticks a second the
		// limit is 15 seconds.
		if (this.getEntity() != null) {
			livetime++;
			if (livetime == 300)
				this.func_70106_y();
		}
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
