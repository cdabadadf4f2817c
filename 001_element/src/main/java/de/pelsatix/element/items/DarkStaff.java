/*
 * Defines a staff Item that, when used, builds a Vampire entity carrying a vampireball ItemStack,
 * with its power taken from the MagicalPower level of the used stack. Repair accepts
 * Element.RegistryEvents.dark, or whatever Item's own rule allows. The use path runs the optional
 * StaffCooldown step first. It then does the Vampire work only when worldIn.field_72995_K is
 * false. Last come the func_184609_a and func_222118_a calls, which run on every use.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;
import de.pelsatix.element.entity.Vampire;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DarkStaff extends Item {
	
	public DarkStaff() {
		// The Properties chain passes the tab, then 1, then 100; that 100 differs from FireStaff's
		// 400 and the 1024 of the heal and ice staffs.
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(100));		
		setRegistryName("element", "staffdark");
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	    return Element.RegistryEvents.dark == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

		if(ElementaryModConfig.StaffCooldown) playerIn.func_184811_cZ().func_185145_a(this, 10);
		// Everything in this block, the sound included, happens only when field_72995_K is false;
		// the lines after it run either way.
		if(!worldIn.field_72995_K) {
			EnchantmentHelper.func_82781_a(playerIn.func_184586_b(handIn));
			// Power is 2.0 plus the MagicalPower level of the handIn stack, so level 3 gives
			// 5.0.
			Vampire vamp = new Vampire(worldIn, playerIn, 2.0F + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
			vamp.func_213884_b(new ItemStack(Element.RegistryEvents.vampireball));
			vamp.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 0.0F);
			worldIn.func_217376_c(vamp);
			BlockPos bp = new BlockPos(playerIn);
			playerIn.field_70170_p.func_184133_a(playerIn,bp,SoundEvents.field_219609_bA,SoundCategory.MASTER,4.0F,0.0f);
		}
		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, damager -> {
			damager.func_213334_d(handIn);});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
