/*
 * Summons a Wind entity from the player on use. The stack callback and the hand swing run first.
 * Then, only when field_72995_K is false, a Wind built with the held stack's MagicalPower level is
 * added to the world.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;
import de.pelsatix.element.entity.Wind;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class WindStaff extends Item
{
	public WindStaff()
	{
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(150));
		this.setRegistryName("element", "staffwind");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		// Accepts the wind item as repair material, otherwise defers to the base class rule.
		return Element.RegistryEvents.wind == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		if(ElementaryModConfig.StaffCooldown)
			playerIn.func_184811_cZ().func_185145_a(this, 10);
    	playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, (user) ->
	    {
	    	playerIn.func_213334_d(handIn);
	    });
    	
    	playerIn.func_184609_a(handIn);
    	if (!worldIn.field_72995_K)
        {
    		// Unlike the other staffs, the raw level is passed with no 1 added, so an unenchanted
    		// staff passes 0.
    		Wind wind = new Wind(worldIn,playerIn,EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
    		worldIn.func_217376_c(wind);
        }
    	return super.func_77659_a(worldIn, playerIn, handIn);
    }
	
}
