/*
 * Defines an arrow entity that, on a living hit, applies Effects.field_76431_k for 200 ticks at
 * amplifier 0 and calls func_70066_B on the target, both before the base hit handling. That effect
 * is the one ElectrikArrow checks. In flight it trails field_218422_X particles. The boolean flag
 * is saved under "ArrowData".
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
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class WaterArrow extends AbstractArrowEntity {
	/**
	 * Stored and restored through "ArrowData".
	 */
	public boolean discharged;

	/**
	 * Always uses Element.RegistryEvents.waterarrow and passes the shooter on.
	 */
	public WaterArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.waterarrow, shooter, world);
	}

	public WaterArrow(EntityType<WaterArrow> type, World world) {
		super(Element.RegistryEvents.waterarrow, world);
	}

	public WaterArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.waterarrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// Added first, so the effect is on e before func_70066_B and super run.
		e.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
		e.func_70066_B();
		super.func_184548_a(e);
	}

	public IPacket<?> func_213297_N() {
		// Forge spawn packet for this arrow.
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

	protected ItemStack func_184550_j() {
		// Returns a fresh waterarrowitem stack on each call.
		return new ItemStack(Element.RegistryEvents.waterarrowitem);
	}

	@Override
	public void func_70071_h_() {
		// Nothing runs, base update included, while field_70122_E is true.
		if (!this.field_70122_E) {
			// Four particles at quarter steps of the velocity ahead of the current position, all
			// with zero speed.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_218422_X,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
