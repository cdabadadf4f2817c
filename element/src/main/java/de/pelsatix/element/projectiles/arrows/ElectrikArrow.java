/*
 * Defines a flying arrow entity that adds field_76376_m damage to each living hit, with the amount
 * scaled by the target's current effects, and then defers to AbstractArrowEntity. The constructors
 * fix the type to electrikarrow, and the spawn packet comes from NetworkHooks. The discharged flag
 * round-trips through the "ArrowData" NBT key, so the read and write methods must keep that key in
 * step. A particle trail is drawn only while field_70122_E is false.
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
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class ElectrikArrow extends AbstractArrowEntity {
	/**
	 * Saved as "ArrowData". It is loaded only after super.func_70037_a has read the base state.
	 */
	public boolean discharged;

	/**
	 * Passes shooter to the base constructor together with the fixed electrikarrow type.
	 */
	public ElectrikArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.electrikarrow, shooter, world);
	}

	/**
	 * Both this constructor and the packet one use the shooterless base constructor and always
	 * give electrikarrow.
	 */
	public ElectrikArrow(EntityType<ElectrikArrow> type, World world) {
		super(Element.RegistryEvents.electrikarrow, world);
	}

	public ElectrikArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.electrikarrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// Deals 2.0 normally, or 6.0 when func_70660_b finds Effects.field_76431_k. WaterArrow
		// applies that effect for 200 ticks, so a water hit sets up the larger amount. The base hit
		// has just made e resistant to hurt; end that, or the extra damage is lost.
		e.field_70172_ad = 0;
		e.func_70097_a(DamageSource.field_76376_m, e.func_70660_b(Effects.field_76431_k) == null ? 2.0f : 6.0f);
		// super runs last, after the extra damage, so the base hit handling meets an e that has
		// already taken the 2.0 or 6.0.
		super.func_184548_a(e);
	}

	/**
	 * Forge's spawn packet for this entity.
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
		// Returns a new electrikarrowitem stack per call.
		return new ItemStack(Element.RegistryEvents.electrikarrowitem);
	}

	@Override
	public void func_70071_h_() {
		// Nothing runs this tick while field_70122_E is true, not even super.
		if (!this.field_70122_E) {
			// Draws four field_197614_g particles at i/4 of the velocity vector for i = 0 to 3.
			// With velocity (0, 4, 0) they sit 0, 1, 2 and 3 above the arrow.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197614_g,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
