/*
 * Defines an arrow entity that deals no extra damage on a living hit. Instead it calls
 * func_70691_i with an amount derived from its own speed, prints that amount and the target's
 * func_110143_aJ value to standard output, and then runs the base hit. Everything else follows the
 * shared pattern: the fixed lifearrow type, a Forge spawn packet, the "ArrowData" flag, a
 * lifearrowitem stack and a redstone particle trail while airborne.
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
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class LifeArrow extends AbstractArrowEntity {
	public boolean discharged;

	public LifeArrow(World world, LivingEntity shooter, Item referenceItemIn) {
		super(Element.RegistryEvents.lifearrow, shooter, world);
	}

	public LifeArrow(EntityType<LifeArrow> type, World world) {
		super(Element.RegistryEvents.lifearrow, world);
	}

	public LifeArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.lifearrow, worldIn);
	}

	@Override
	protected void func_184548_a(LivingEntity e) {
		// f is the length of the velocity vector returned by func_213322_ci.
		float f = (float) func_213322_ci().func_72433_c();
		// Math.max keeps the product at 0 or above, so the amount passed below is never under 2.0.
		// For f = 3.0 and func_70242_d() = 2.0, the product 6.0 gives i = 6.
		int i = MathHelper.func_76143_f(Math.max(f * func_70242_d(), 0.0D));
		// With i = 6 this passes 8.0.
		e.func_70691_i(i + 2.0f);
		// Evaluation runs left to right, so i + 2 is summed as ints before the empty string is
		// joined. It prints 8, not 62.
		System.out.println(i + 2 + "");
		// print adds no line break, so the next output continues on the same line.
		System.out.print(e.func_110143_aJ());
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
		compound.func_74757_a("ArrowData", discharged);
	}

	protected ItemStack func_184550_j() {
		// A new lifearrowitem stack per call.
		return new ItemStack(Element.RegistryEvents.lifearrowitem);
	}

	@Override
	public void func_70071_h_() {
		// Does nothing, super included, while field_70122_E is true.
		if (!this.field_70122_E) {
			for (int i = 0; i < 4; i++)
				getEntity().field_70170_p.func_195594_a(RedstoneParticleData.field_197564_a,
						getEntity().func_226277_ct_() + getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4.0D,
						getEntity().func_226281_cx_() + getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0.0D, 0.0D, 0.0D);
			super.func_70071_h_();
		}
	}
}
