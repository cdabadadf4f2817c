/*
 * Defines a staff Item with two actions, each adding a field_76421_d EffectInstance scaled by the
 * MagicalPower level. Use collects living entities in a box around the player and keeps those
 * within 6 blocks, the player excluded. Each one gets a duration of 70 times (1 + level) at
 * amplifier 0, and then the used stack is charged 1. Left-click on a living entity gives duration
 * 230 at amplifier 1 plus the main-hand level. Repair accepts Element.RegistryEvents.ice.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;

import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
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
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));		
		setRegistryName("element", "staffice");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	    return Element.RegistryEvents.ice == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	protected static Random itemRand = new Random();
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		
		if(ElementaryModConfig.StaffCooldown) playerIn.func_184811_cZ().func_185145_a(this, 5);

			// Read once from the handIn stack and reused for every target in range.
			int ench = EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn));
			int dis = 6;
			double Umkreis = 50;
			List<Entity> list;
			// The box reaches Umkreis (50) from the player's block in each direction, far wider
			// than dis, so the distance test below does the real selection.
			list = worldIn.func_217357_a(LivingEntity.class,
					new AxisAlignedBB(playerIn.func_180425_c().func_177958_n()-Umkreis, playerIn.func_180425_c().func_177956_o()-Umkreis, playerIn.func_180425_c().func_177952_p()-Umkreis, playerIn.func_180425_c().func_177958_n()+Umkreis,
							playerIn.func_180425_c().func_177956_o()+Umkreis, playerIn.func_180425_c().func_177952_p()+Umkreis));
			for(Entity e : list)
			{
				if(e.func_70032_d(playerIn)<=dis && e!=playerIn)
				{
					if(e instanceof LivingEntity) {
						LivingEntity liv = (LivingEntity) e;
						// Duration example: level 0 gives 70 and level 2 gives 210, both at
						// amplifier 0.
						liv.func_195064_c((new EffectInstance(Effects.field_76421_d, 70  * (1 + ench) , 0)));
						// Runs once per affected target, at that target's block position.
						worldIn.func_217379_c(2002, liv.func_180425_c(), Effects.field_76424_c.func_76401_j());
					}
				}
			}
			playerIn.func_184609_a(handIn);
			playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, damager -> {
				damager.func_213334_d(handIn);});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity playerIn, Entity entity) {
		if(entity instanceof LivingEntity) {
			LivingEntity liv = (LivingEntity) entity;
			liv.func_195064_c((new EffectInstance(Effects.field_76421_d, 230 , 1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(Hand.MAIN_HAND)))));
		}
		// This charge of 25 sits outside the instanceof check, so it applies whatever entity was
		// clicked.
		playerIn.func_184586_b(Hand.MAIN_HAND).func_222118_a(25, playerIn, damager -> {
			damager.func_213334_d(Hand.MAIN_HAND);});
		return super.onLeftClickEntity(stack, playerIn, entity);
	}
	
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
