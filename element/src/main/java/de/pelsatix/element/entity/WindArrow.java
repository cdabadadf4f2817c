/*
 * WindArrow is an arrow entity that keeps the Item it was fired with and stores a discharged flag
 * under the ArrowData key. func_184550_j returns a new windarrowitem stack on each call. Its tick
 * draws a particle trail and delegates to the inherited tick only while field_70122_E is false.
 */
package de.pelsatix.element.entity;

import de.pelsatix.element.Element;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class WindArrow extends AbstractArrowEntity {
	/**
	 * Only the three-argument constructor sets this; the registry and packet constructors set it
	 * to null.
	 */
	private final Item referenceItem;
	public boolean discharged;

	public WindArrow(World world, LivingEntity thrower, Item referenceItemIn) {
		super(Element.RegistryEvents.windarrow, thrower, world);
		referenceItem = referenceItemIn;
	}
	
	public WindArrow(EntityType<WindArrow> type, World world) {
		super(Element.RegistryEvents.windarrow, world);
		this.referenceItem = null;
	}

	public WindArrow(FMLPlayMessages.SpawnEntity packet, World worldIn) {
		super(Element.RegistryEvents.windarrow, worldIn);
		this.referenceItem = null;
	}


	@Override
	protected void func_184548_a(LivingEntity e) {
		
		super.func_184548_a(e);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// This runs each time a spawn packet is built, so the value 2 is applied again on every
		// build.
		func_70240_a(2);
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_70037_a(CompoundNBT compound){
		super.func_70037_a(compound);
		discharged = compound.func_74767_n("ArrowData");
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("ArrowData", discharged);
	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(Element.RegistryEvents.windarrowitem);
	}

	@Override
	public void func_70071_h_() {
		// When field_70122_E is true, neither the trail nor super.func_70071_h_ runs. The four
		// particles sit at 0, 1/4, 1/2 and 3/4 of the motion vector ahead of the position, with
		// zero velocity.
		if(!this.field_70122_E){
			for (int i = 0; i < 4; i++) {
				float f = 0.25F;
				getEntity().field_70170_p.func_195594_a(ParticleTypes.field_197596_G, getEntity().func_226277_ct_()
						+ getEntity().func_213322_ci().field_72450_a * i / 4.0D,
						getEntity().func_226278_cu_() + getEntity().func_213322_ci().field_72448_b * i / 4D, getEntity().func_226281_cx_()
						+ getEntity().func_213322_ci().field_72449_c * i / 4.0D, 0, 0, 0);
			}
			super.func_70071_h_();
		}
	}

}
