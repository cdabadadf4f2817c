/*
 * Turns the player's facing into a velocity and applies it to the player on use, without spawning
 * anything. func_77659_a builds three components from field_77177_z and field_70125_A and applies
 * them by one of two calls depending on the world type. It then zeroes field_70143_R, plays a
 * sound and runs the shared hand and stack calls. RegistryEvents.electrik repairs it.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;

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

	public ElectricStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(100));
		this.setRegistryName("element", "staffelectric");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.electrik == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}
	
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
	
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		
		// launch the player along the direction they are looking
		float yaw = playerIn.field_70177_z;
		float pitch = playerIn.field_70125_A;
		// speed scales all three components equally, so a value of 2 would double the push on
		// every axis.
		float speed = 1;
		// Each angle is divided by 180 and multiplied by pi to turn degrees into radians, so yaw
		// 90 becomes pi/2. Both horizontal components carry the same pitch factor, and motionY
		// depends on pitch alone.
		double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * speed;
		double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * speed;
		double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * speed;

		// On a ServerWorld the vector goes to func_70024_g; on any other world func_70016_h gets
		// the same vector instead.
		if (worldIn instanceof ServerWorld) {
			playerIn.func_70024_g(motionX, motionY, motionZ);
		} else {
			playerIn.func_70016_h(motionX, motionY, motionZ);
		}

		// Zeroed on every use, after the motion is applied, whichever branch ran.
		playerIn.field_70143_R = 0.0F;

		worldIn.func_184148_a(playerIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187631_bo, SoundCategory.AMBIENT, 10f, -1);
		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(handIn);
			});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

}
