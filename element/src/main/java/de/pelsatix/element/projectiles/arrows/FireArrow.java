/*
 * Defines an arrow entity that, on hitting a living target, adds field_76372_a damage and calls
 * func_70015_d, then hands over to the base hit handling. On each airborne tick it draws
 * field_197631_x particles along its path, and it saves one boolean flag. Every constructor binds
 * the entity to Element.RegistryEvents.firearrow, and func_184550_j yields a firearrowitem stack.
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class FireArrow extends AbstractArrowEntity {
	/**
	 * Stored and restored under "ArrowData". Rename that key in both NBT methods together, or the
	 * value written and the value read drift apart.
	 */
	public boolean discharged;

	/**
	 * The shooter goes to the base constructor. The item argument plays no part in the chosen
	 * type.
	 */
	public FireArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.firearrow, shooter, world);
	}

	public FireArrow(EntityType<FireArrow> type, World world) {
		super(Element.RegistryEvents.firearrow, world);
	}

	public FireArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.firearrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// Both extra steps run before super. The base hit has just made e resistant to hurt; end
		// that, or the extra damage is lost.
		e.field_70172_ad = 0;
		e.func_70097_a(DamageSource.field_76372_a, 4.0f);
		e.func_70015_d(2);
		super.func_184548_a(e);
	}

	/**
	 * Returns the Forge spawn packet built from this entity.
	 */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Runs after super so the base fields are loaded first.
		discharged = compound.func_74767_n("ArrowData");
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("ArrowData", discharged);
	}

	protected ItemStack func_184550_j() {
		// A new firearrowitem stack on each call.
		return new ItemStack(Element.RegistryEvents.firearrowitem);
	}

	@Override
	public void func_70071_h_() {
		// While field_70122_E is true this method does nothing at all, so the base per-tick update
		// is skipped too.
		if (!this.field_70122_E) {
			// Four particles at quarter steps of the velocity. For velocity (0.8, 0.4, 0) the x
			// offsets are 0, 0.2, 0.4 and 0.6.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
