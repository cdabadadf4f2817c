/*
 * Launches the user along their look direction, with speed set by one plus the MagicalPower level
 * of the used stack, and sets no cooldown. The same velocity is computed on both sides: the client
 * replaces the player's motion and the server adds it. Each use also sets a negative fall
 * distance, swings the arm, plays a sound and costs one durability point.
 */
package de.pelsatix.element.items.staffs;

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

	// Constructor
	public ElectricStaff() {
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(100));
		this.setRegistryName("element", "staffelectric");
	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.electrik == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	// Activate ability of staff
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		float yaw = playerIn.field_70177_z;
		float pitch = playerIn.field_70125_A;
		// Strength is 1 plus the used stack's MagicalPower level, so level 2 triples the launch
		// speed.
		float strength = 1F + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn));
		// Sine and cosine of yaw and pitch, in radians, give the unit look vector scaled by
		// strength. Yaw 0 and pitch 0 give (0, 0, strength). Pitch -90, looking straight up, gives
		// (0, strength, 0).
		double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * strength;
		double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float)Math.PI) * strength;
		double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float)Math.PI) * strength;
		if (!(worldIn instanceof ServerWorld)) {
			playerIn.func_70016_h(motionX, motionY, motionZ);

		} else {
			playerIn.func_70024_g(motionX, motionY, motionZ);
		}
		// A fall distance of -25 means about 25 blocks of falling are counted off before it passes
		// zero, which gives the flight that much buffer against fall damage.
		playerIn.field_70143_R = -25F;
		playerIn.func_184609_a(handIn);
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187631_bo, SoundCategory.AMBIENT, 10.0F, -1.0F);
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
