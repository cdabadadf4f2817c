/*
 * On use, runs the shared hand and stack calls, then, when field_72995_K is false, creates a Wind
 * aimed from the player's angles and adds it to the world. RegistryEvents.wind repairs it.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;
import de.pelsatix.element.entity.Wind;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class WindStaff extends Item {

	public WindStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(150));
		this.setRegistryName("element", "staffwind");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.wind == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

		
		// Unlike DarkStaff and WaterStaff, the hand and stack calls come before the spawn, and
		// they run whichever branch follows.
		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(handIn);
			});

		if (!worldIn.field_72995_K) {

			// Unlike the Vampire and the Bubble, the Wind gets no item stack through
			// func_213884_b, and no sound is played.
			Wind wind = new Wind(worldIn, playerIn);
			wind.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 1.0F);
			worldIn.func_217376_c(wind);

		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}

}
