/*
 * Defines a staff Item whose use, while func_70090_H is false for the player, hits nearby entities
 * in front with fire, knockback and damage, then plays a sound and spawns eight particles. Only
 * entities within distance 6 are hit, and never the player. Repair accepts
 * Element.RegistryEvents.fire. The func_222118_a charge is skipped when func_184812_l_ is true.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;

import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FireStaff extends Item {
	
	public FireStaff() {
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(400));		
		setRegistryName("element", "stafffire");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	    return Element.RegistryEvents.fire == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

		if(ElementaryModConfig.StaffCooldown) playerIn.func_184811_cZ().func_185145_a(this, 5);
			if (playerIn != null) {
				int dis = 6;
				double Umkreis = 50;

				float yaw = playerIn.field_70177_z;
				float pitch = playerIn.field_70125_A;
				Random rand = new Random();
				float x = (float) - Math.sin(Math.toRadians(yaw));
				float z =  (float) Math.cos(Math.toRadians(yaw));
				double y = -Math.sin(Math.toRadians(pitch));

				double dist = 4;
				// The player's box is stretched by the look vector times dist (4) toward the
				// facing side, then widened by 1 on every axis, so the box alone sets the
				// direction; the dis test below caps the reach.
				List<Entity> list = worldIn.func_72839_b(playerIn, playerIn.func_174813_aQ()
							.func_72321_a(playerIn.func_70040_Z().field_72450_a * dist, playerIn.func_70040_Z().field_72448_b * dist,
									playerIn.func_70040_Z().field_72449_c * dist)
							.func_72314_b(1.0D, 1.0D, 1.0D));

				
				if(!playerIn.func_70090_H()) {
					for (Entity e : list) {
						if (e.func_70032_d(playerIn) <= dis && e != playerIn) {
							// With MagicalPower level 2 this passes 6 here and 2 to func_70097_a
							// below; an unenchanted staff passes 4 and 0.
							e.func_70015_d( 4 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
							Vec3d vec = playerIn.func_70040_Z();
							// Knockback uses a fifth of the look vector horizontally and a fixed
							// 0.25 upward.
							e.func_70024_g(vec.field_72450_a/5, 0.25, vec.field_72449_c/5);
							e.func_70097_a(DamageSource.field_76370_b, 0 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
						}
					}
					Vec3d vec = playerIn.func_70040_Z();
					double dx = playerIn.func_180425_c().func_177958_n() + vec.field_72450_a*2;
					double dy = playerIn.func_180425_c().func_177956_o() + playerIn.func_70047_e();
					double dz = playerIn.func_180425_c().func_177952_p() + vec.field_72449_c*2;

				worldIn.func_184148_a(playerIn, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o(), playerIn.func_180425_c().func_177952_p(), SoundEvents.field_187557_bK, SoundCategory.AMBIENT, 5, 1);
				float f = 1.0F;
				// Each of the 8 particles starts one block above the player's block position. Its
				// velocity follows the yaw terms x, z and the pitch term y, each jittered by a
				// value in [-0.5, 0.5), then divided by 2 horizontally and by 8 vertically.
				for(int i =0;i<8;i++) {
				worldIn.func_195594_a(ParticleTypes.field_197631_x, playerIn.func_180425_c().func_177958_n(), playerIn.func_180425_c().func_177956_o()+1, playerIn.func_180425_c().func_177952_p(), (x + rand.nextFloat() - 0.5)/2, (y + rand.nextFloat() - 0.5)/8, (z + rand.nextFloat() - 0.5)/2);
				}
				playerIn.func_184609_a(handIn);
				if (!playerIn.func_184812_l_())
					playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, damager -> {
						damager.func_213334_d(handIn);});
				}
				
			}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
