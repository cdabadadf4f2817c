/*
 * Defines an arrow entity that, when it hits a living target, applies Effects.field_76440_q and
 * deals an extra point of field_76376_m damage, then runs the base hit handling. While airborne it
 * draws a particle trail, and it saves one boolean flag. All three constructors feed the same
 * registered type into AbstractArrowEntity. func_213297_N gives Forge a spawn packet for the
 * arrow. func_70037_a and func_213281_b must use the same "ArrowData" key, or the flag does not
 * survive a save and reload.
 */
package de.pelsatix.element.projectiles.arrows;

import de.pelsatix.element.Element;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class DarkArrow extends AbstractArrowEntity {
	/**
	 * Written under "ArrowData" by func_213281_b and read back by func_70037_a after super has
	 * handled the base fields.
	 */
	public boolean discharged;

	/**
	 * Each constructor ignores its type, packet and item arguments and always passes
	 * Element.RegistryEvents.darkarrow, so no caller can change the entity type.
	 */
	public DarkArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.darkarrow, shooter, world);
	}

	public DarkArrow(EntityType<DarkArrow> type, World world) {
		super(Element.RegistryEvents.darkarrow, world);
	}

	public DarkArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.darkarrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// Amplifier 1 for 80 ticks. It is added before the extra damage and before super, so it is
		// in place whatever those later steps do to e.
		e.func_195064_c(new EffectInstance(Effects.field_76440_q, 80, 1));
		// The base hit has just made e resistant to hurt; end that, or the extra damage is lost.
		e.field_70172_ad = 0;
		e.func_70097_a(DamageSource.field_76376_m, 1.0f);
		super.func_184548_a(e);
	}

	/**
	 * Returns Forge's entity spawn message for this arrow, the same message type the SpawnEntity
	 * constructor takes.
	 */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		discharged = compound.func_74767_n("ArrowData");
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("ArrowData", discharged);
	}

	/**
	 * Builds a fresh darkarrowitem stack on each call, so callers never share one instance.
	 */
	protected ItemStack func_184550_j() {
		return new ItemStack(Element.RegistryEvents.darkarrowitem);
	}

	@Override
	public void func_70071_h_() {
		// While field_70122_E is true the whole tick is skipped, super included, so neither
		// particles nor the base per-tick update run.
		if (!this.field_70122_E) {
			// Four zero-speed particles sit at 0, 1/4, 2/4 and 3/4 of the velocity ahead of the
			// arrow. For velocity (2, 0, -1), the x offsets are 0, 0.5, 1.0 and 1.5 and the z
			// offsets are 0, -0.25, -0.5 and -0.75.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197599_J,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
