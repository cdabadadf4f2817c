/*
 * On use, and only when playerIn.func_70090_H() is false, creates a Bubble carrying a
 * RegistryEvents.waterball stack, aims it from the player's angles, adds it to the world and plays
 * a sound. It then runs the shared hand and stack calls. RegistryEvents.water repairs it.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;
import de.pelsatix.element.entity.Bubble;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WaterStaff extends Item {

	
	public WaterStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(400));
		this.setRegistryName("element", "staffwater");
	}

	
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.water == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

	
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		
		// Both the spawn and the hand and stack calls sit inside this guard. When func_70090_H is
		// true, a use does nothing but defer to super.
		if (!playerIn.func_70090_H()) {

			if (!worldIn.field_72995_K) {

				Bubble bubble = new Bubble(worldIn, playerIn);
				bubble.func_213884_b(new ItemStack(RegistryEvents.waterball));
				// Same 1.2 speed as DarkStaff's Vampire, but the last argument is 1.0 rather than
				// 0.0.
				bubble.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 1.0F);
				worldIn.func_217376_c(bubble);
				
				BlockPos bp = new BlockPos(playerIn);
				// Played at the player's block with volume 4 and pitch 1, where DarkStaff uses
				// pitch 0.
				playerIn.field_70170_p.func_184133_a(playerIn, bp, SoundEvents.field_187630_M, SoundCategory.MASTER, 4.f, 1.f);

				
			}

			playerIn.func_184609_a(handIn);
			playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, consumer -> {
				  playerIn.func_213334_d(handIn);
				});
			
			
		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
}
