/*
 * Defines an arrow entity whose hit on a living target first applies Effects.field_76421_d at
 * amplifier 1 for 200 ticks and then runs the base hit. It deals no extra damage of its own. While
 * airborne it draws field_197593_D particles along its velocity on each tick. Its one boolean flag
 * is saved and loaded under "ArrowData".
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

public class IceArrow extends AbstractArrowEntity {
	/**
	 * Kept in NBT under "ArrowData" through the two overrides below.
	 */
	public boolean discharged;

	/**
	 * Whichever constructor is used, the type is always Element.RegistryEvents.icearrow.
	 */
	public IceArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.icearrow, shooter, world);
	}

	public IceArrow(EntityType<IceArrow> type, World world) {
		super(Element.RegistryEvents.icearrow, world);
	}

	public IceArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.icearrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// The effect is added before super, so it is already on e when the base hit handling runs.
		e.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1));
		super.func_184548_a(e);
	}

	/**
	 * Hands Forge the spawn packet for this arrow.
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

	protected ItemStack func_184550_j() {
		// Returns a fresh icearrowitem stack each time.
		return new ItemStack(Element.RegistryEvents.icearrowitem);
	}

	@Override
	public void func_70071_h_() {
		// Skipped entirely, base update included, while field_70122_E is true.
		if (!this.field_70122_E) {
			// Particles sit at offsets of 0, 1/4, 2/4 and 3/4 of the velocity. For velocity (1,
			// -2, 0) the y offsets are 0, -0.5, -1.0 and -1.5.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197593_D,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
