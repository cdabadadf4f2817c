/*
 * Defines an arrow entity with no extra hit behaviour: its func_184548_a only forwards to super.
 * Its one difference lies in func_213297_N, which calls func_70240_a(2) each time it builds the
 * spawn packet. Otherwise it shares the pattern of the other arrows: the fixed windarrow type, the
 * "ArrowData" flag, a windarrowitem stack and a field_197596_G particle trail while airborne.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class WindArrow extends AbstractArrowEntity {
	/**
	 * Saved and loaded under "ArrowData".
	 */
	public boolean discharged;

	/**
	 * The type is always windarrow, whichever constructor runs.
	 */
	public WindArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.windarrow, shooter, world);
	}

	public WindArrow(EntityType<WindArrow> type, World world) {
		super(Element.RegistryEvents.windarrow, world);
	}

	public WindArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.windarrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// Adds nothing to the base hit.
		super.func_184548_a(e);
	}

	public IPacket<?> func_213297_N() {
		// This runs on every call rather than in a constructor, so the value 2 is set only once a
		// spawn packet has been requested.
		func_70240_a(2);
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
		// A new windarrowitem stack per call.
		return new ItemStack(Element.RegistryEvents.windarrowitem);
	}

	@Override
	public void func_70071_h_() {
		// Skipped entirely, super included, while field_70122_E is true.
		if (!this.field_70122_E) {
			// Particles at 0, 1/4, 2/4 and 3/4 of the velocity. For velocity (4, 0, 0) the x
			// offsets are 0, 1, 2 and 3.
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197596_G,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
