/*
 * A stackless staff with 150 points of durability that fires a Wind on each use, costing one point
 * and swinging the hand. On the server only, it passes the level of the MagicalPower enchantment
 * on the held stack to the Wind as its strength. The cooldown applies only when the config flag is
 * set.
 */
package de.pelsatix.element.items.staffs;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;
import de.pelsatix.element.projectiles.Wind;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class WindStaff extends Item {

	public WindStaff()
	{
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(150));
		 this.setRegistryName("element", "staffwind");
	}
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Any stack of the wind item repairs the staff, in addition to whatever the base class
        // accepts.
        return Element.RegistryEvents.wind == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
    }
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// With no braces this guards only the cooldown call below, so with the flag off no
		// cooldown is set between uses.
		if(ElementaryModConfig.StaffCooldown)

		playerIn.func_184811_cZ().func_185145_a(this, 10);
		// The lambda runs only if this damage breaks the stack, and plays the break effect for
		// that hand.
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, (consumer) -> {
			playerIn.func_213334_d(handIn);
		});
		playerIn.func_184609_a(handIn);
		if(!worldIn.field_72995_K) {
			// The Wind deals 1 plus this level on close contact, so an unenchanted staff gives
			// level 0 and 1 damage.
			Wind wind = new Wind(worldIn,playerIn,EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
			worldIn.func_217376_c(wind);
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
