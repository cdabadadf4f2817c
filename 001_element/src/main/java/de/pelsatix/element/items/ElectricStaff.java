/*
 * Defines a staff Item whose use pushes the player along the facing direction, with strength 1
 * plus the MagicalPower level of the used stack. The motion vector is built from yaw and pitch,
 * then field_70143_R is forced to -25. Repair accepts Element.RegistryEvents.electrik. Each use
 * also swings via func_184609_a, plays a sound at the player's block and passes 1 to func_222118_a
 * on the used stack.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ElectricStaff extends Item {
	
	public ElectricStaff() {
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(100));		
		setRegistryName("element", "staffelectric");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	    return Element.RegistryEvents.electrik == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

		float yaw = playerIn.field_70177_z;
		float pitch = playerIn.field_70125_A;
    	float jatg = 1;
    	// Strength is 1 plus the MagicalPower level of the handIn stack, so level 2 gives 3.
    	float f = jatg + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn));
    	// Angles go from degrees to radians, and the horizontal parts shrink by cos(pitch): at yaw
    	// 0 and pitch 0 the vector is (0, 0, f), and at pitch -90 it is about (0, f, 0).
    	double motionX = (-MathHelper.func_76126_a(yaw / 180.0f * (float) Math.PI) * MathHelper.func_76134_b(pitch / 180.0f * (float) Math.PI) * f);
    	double motionZ = (MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(pitch / 180.0f * (float) Math.PI) * f);
    	double motionY = (-MathHelper.func_76126_a((pitch) / 180.0F * (float) Math.PI) * f);
    	// On a ServerWorld the vector goes to func_70024_g; on any other world it goes to
    	// func_70016_h, so the two sides do not use the same call.
    	if(worldIn instanceof ServerWorld) {
    		playerIn.func_70024_g(motionX, motionY, motionZ);
    	} else {
    		playerIn.func_70016_h(motionX, motionY, motionZ);
    	}
    	playerIn.field_70143_R = -25;
    	playerIn.func_184609_a(handIn);
    	worldIn.func_184148_a(playerIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), SoundEvents.field_187631_bo, SoundCategory.AMBIENT, 10, -1);
    	playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, damager -> {
			damager.func_213334_d(handIn);});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
