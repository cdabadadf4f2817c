/*
 * Defines an arrow entity that applies Effects.field_76436_u to a living target it hits and then
 * runs the base hit handling, with no extra damage. Each airborne tick adds four field_197625_r
 * particles along its velocity. The constructors fix the type to poisonarrow, and func_213297_N
 * returns the Forge spawn packet. The discharged flag is persisted under "ArrowData".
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

public class PoisonArrow extends AbstractArrowEntity {
	/**
	 * Round-trips through "ArrowData" in the two NBT overrides.
	 */
	public boolean discharged;

	/**
	 * The shooter is forwarded to the base constructor. The type is always poisonarrow.
	 */
	public PoisonArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.poisonarrow, shooter, world);
	}

	public PoisonArrow(EntityType<PoisonArrow> type, World world) {
		super(Element.RegistryEvents.poisonarrow, world);
	}

	public PoisonArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.poisonarrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// Amplifier 0 for 200 ticks, added before super.
		e.func_195064_c(new EffectInstance(Effects.field_76436_u, 200, 0));
		super.func_184548_a(e);
	}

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
		// Written after super so the base fields come first in the same compound.
		compound.func_74757_a("ArrowData", discharged);
	}

	protected ItemStack func_184550_j() {
		// A new poisonarrowitem stack each call.
		return new ItemStack(Element.RegistryEvents.poisonarrowitem);
	}

	@Override
	public void func_70071_h_() {
		// When field_70122_E is true the method returns without calling super.
		if (!this.field_70122_E) {
			// Particles sit at 0, 1/4, 2/4 and 3/4 of the velocity. For velocity (0, 0, 2) the z
			// offsets are 0, 0.5, 1.0 and 1.5.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197625_r,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
