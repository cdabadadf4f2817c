/*
 * Applies Effects.field_76421_d two ways. On use it affects every LivingEntity other than the
 * player within distance 6, raising one world event per entity. On a left-click it affects the
 * clicked LivingEntity for a much longer duration. Both paths spend one point on a stack through
 * func_222118_a, and RegistryEvents.ice repairs the item.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class IceStaff extends Item {

	public IceStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffice");
	}

	protected static Random itemRand = new Random();
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.ice == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// Uses the same cube of Umkreis on each side and the same 6-block filter as FireStaff, but
		// without a null or func_70090_H guard, so it runs on every use.
		int dis = 6;
		double Umkreis = 50.0D;
		List<Entity> list = worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(playerIn.field_70165_t - Umkreis, playerIn.field_70163_u - Umkreis, playerIn.field_70161_v - Umkreis, playerIn.field_70165_t + Umkreis, playerIn.field_70163_u + Umkreis, playerIn.field_70161_v + Umkreis));

		for (Entity e : list) {

			if (e.func_70032_d(playerIn) <= dis) {
				if (e != playerIn) {
					if (e instanceof LivingEntity) {
						LivingEntity liv = (LivingEntity) e;

						// The area effect lasts 10 with amplifier 1, far shorter than the 230
						// applied by a direct left-click.
						liv.func_195064_c(new EffectInstance(Effects.field_76421_d, 10, 1));
						
						// Fires event 2002 at each affected entity's position, once per entity.
						// Its data comes from a different effect, field_76424_c, via func_76401_j.
						worldIn.func_217379_c(2002, liv.func_180425_c(), Effects.field_76424_c.func_76401_j());
					}
				}
			}
		}

		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(handIn);
			});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity playerIn, Entity entity) {
		if (entity instanceof LivingEntity) {
			LivingEntity liv = (LivingEntity) entity;

			liv.func_195064_c(new EffectInstance(Effects.field_76421_d, 230, 1));
			
			
			
		}
		// Sits outside the instanceof check, so the main-hand stack is charged even when the
		// clicked entity is not living. The return value is whatever super gives.
		playerIn.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(Hand.MAIN_HAND);
			});
		return super.onLeftClickEntity(stack, playerIn, entity);
	}

}
