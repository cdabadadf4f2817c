/*
 * Launches a Bubble projectile from the player. Only when field_72995_K is false does it build a
 * Bubble with two values scaled by the MagicalPower level, attach a waterball stack, aim it from
 * the player's rotation and add it to the world. The sound, the swing and the stack callback run
 * whatever that flag's value.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;
import de.pelsatix.element.entity.Bubble;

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

public class WaterStaff extends Item
{
	public WaterStaff()
	{
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(400));
		this.setRegistryName("element", "staffwater");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		// Accepts the water item as repair material, otherwise defers to the base class rule.
		return Element.RegistryEvents.water == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		if(ElementaryModConfig.StaffCooldown)
			playerIn.func_184811_cZ().func_185145_a(this, 10);

    	if(!worldIn.field_72995_K)
    	{
            // Both values are multiplied by 1 plus the level: unenchanted gives 300 and 70, and
            // level 1 gives 600 and 140.
            final Bubble entityarrow = new Bubble(worldIn, playerIn,300*(1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn))),70*(1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn))));
            entityarrow.func_213884_b(new ItemStack(Element.RegistryEvents.waterball));
            entityarrow.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 1.0F);
            {
                worldIn.func_217376_c(entityarrow);
                new BlockPos(playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p());
            }
    		
    	}
    	// Volume is 4. Pitch is 0.7 times (1 plus 0.2 times the difference of two random floats),
    	// so it falls between 0.56 and 0.84.
    	playerIn.field_70170_p.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_187808_ef, SoundCategory.MASTER, 4, (1.0F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    	playerIn.func_184609_a(handIn);
    	playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, (user) ->
	    {
	    	playerIn.func_213334_d(handIn);
	    });
    	return super.func_77659_a(worldIn, playerIn, handIn);
    }
	
}
