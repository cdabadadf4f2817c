/*
 * Gives a single-stack item whose func_77659_a creates a Vampire carrying a
 * RegistryEvents.vampireball stack, aims it along the player's angles, adds it to the world and
 * plays a sound. It then runs the func_184609_a and func_222118_a calls that every staff in this
 * package shares. RegistryEvents.dark is accepted as repair material.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;
import de.pelsatix.element.entity.Vampire;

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
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(100));
		this.setRegistryName("element", "staffdark");
	}

	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// Compares item references, so only the exact RegistryEvents.dark item qualifies; any
		// other repair item falls back to the Item default.
		return RegistryEvents.dark == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}
	
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		
		// Only the creation of the Vampire and the sound depend on field_72995_K being false; the
		// hand and stack calls below run on either branch.
		if (!worldIn.field_72995_K) {
			
			Vampire vamp = new Vampire(worldIn, playerIn);
			vamp.func_213884_b(new ItemStack(RegistryEvents.vampireball));
			// The last argument is 0.0, where WaterStaff and WindStaff pass 1.0 with the same 1.2
			// speed.
			vamp.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 0.0F);
			worldIn.func_217376_c(vamp);
			
			BlockPos bp = new BlockPos(playerIn);
			playerIn.field_70170_p.func_184133_a(playerIn, bp, SoundEvents.field_219609_bA, SoundCategory.MASTER, 4.f, 0.f);

		}

		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(handIn);
			});

		return super.func_77659_a(worldIn, playerIn, handIn);
	}

}
