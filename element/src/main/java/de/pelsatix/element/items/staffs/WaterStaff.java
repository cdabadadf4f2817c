/*
 * Fires a Bubble projectile along the player's look on use, carrying a waterball item stack. It
 * sets a 10-tick cooldown first when the config allows. The projectile is made only where the
 * world is not remote. The sound, arm swing and durability cost run on both sides.
 */
package de.pelsatix.element.items.staffs;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;
import de.pelsatix.element.projectiles.Bubble;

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

public class WaterStaff extends Item {

	// Constructor
	public WaterStaff() {
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(400));
		this.setRegistryName("element", "staffwater");
	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.water == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	// Activate the ability --> Shot a Bubble
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if(ElementaryModConfig.StaffCooldown)
			{ playerIn.func_184811_cZ().func_185145_a(this, 10); }
		if(!worldIn.field_72995_K) {
			// Both Bubble arguments scale by 1 plus the used stack's level: 300 and 70 at level 0,
			// 600 and 140 at level 1.
			Bubble bubble = new Bubble(worldIn, playerIn, 300 * (1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn))), 70 * (1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn))));
			bubble.func_213884_b(new ItemStack(Element.RegistryEvents.waterball));
			// It is shot from pitch and yaw at speed 1.2 with no spread.
			bubble.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.2F, 0.0F);
			worldIn.func_217376_c(bubble);
		}
		// The sound is played with the user as source outside the remote check. This lets the
		// client play it for the user while the server sends it to the players nearby.
		BlockPos bp = new BlockPos(playerIn.func_213303_ch());
		// Pitch is (1 + (a - b) × 0.2) × 0.7 for two random floats in [0, 1). It therefore falls
		// between 0.56 and 0.84, and is 0.7 when a and b are equal.
		playerIn.field_70170_p.func_184133_a(playerIn, bp, SoundEvents.field_187808_ef, SoundCategory.MASTER, 4, (1.0F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, breaker -> {
			playerIn.func_213334_d(handIn);
		});
		return super.func_77659_a(worldIn, playerIn, handIn);

	}

}
