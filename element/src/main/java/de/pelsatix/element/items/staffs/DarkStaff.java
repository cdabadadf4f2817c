/*
 * A single-stack, enchantable staff that the dark element item can repair. On use it sets a
 * 10-tick cooldown when the config allows. Then, on the server only, it fires a Vampire projectile
 * along the player's look, with strength from the MagicalPower level of the used stack. Every use,
 * on either side, swings the arm and costs one durability point.
 */
package de.pelsatix.element.items.staffs;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;
import de.pelsatix.element.projectiles.Vampire;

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

	// Constructor
	public DarkStaff() {
		// The stack size of one is set before the durability of 100, because the properties
		// builder rejects a stack size once durability is set.
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(100));
		this.setRegistryName("element", "staffdark");
	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.dark == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	// Activate ability of staff
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if(ElementaryModConfig.StaffCooldown)
			{ playerIn.func_184811_cZ().func_185145_a(this, 10); }
		// Creating and adding the projectile only where the world is not remote keeps one entity
		// in the world, and the client learns of it from the server.
		if (!worldIn.field_72995_K) {
			// Strength is 2 plus the MagicalPower level of the used stack. Level 3 gives 5.
			Vampire vamp = new Vampire(worldIn, playerIn, 2F + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
			vamp.func_213884_b(new ItemStack(Element.RegistryEvents.vampireball));
			// It is shot from the player's pitch and yaw at speed 1.2 with no spread.
			vamp.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 0.0F);
			worldIn.func_217376_c(vamp);
			BlockPos bp = new BlockPos(playerIn.func_213303_ch());
			playerIn.field_70170_p.func_184133_a(playerIn, bp, SoundEvents.field_219609_bA, SoundCategory.MASTER, 4, 0.0F);
		}
		playerIn.func_184609_a(handIn);
		// If this damage breaks the stack, the callback plays the break animation for the used
		// hand.
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, breaker -> {
			playerIn.func_213334_d(handIn);
		});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	// Staffs can be enchanted
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
