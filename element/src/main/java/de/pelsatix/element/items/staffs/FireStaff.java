/*
 * A short-range fire blast. On use it sets a 5-tick cooldown when the config allows. Then, unless
 * the user is in water, each other entity near the player's look direction and within 6 blocks is
 * set alight, pushed and hurt with fire damage, with a sound and flame particles. Burn time and
 * damage grow with the MagicalPower level of the used stack. In water the use does nothing beyond
 * the cooldown and the inherited result.
 */
package de.pelsatix.element.items.staffs;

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
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FireStaff extends Item {

	// Constructor
	public FireStaff() {
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(400));
		this.setRegistryName("element", "stafffire");
	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.fire == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	// Activate ability of staff
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if(ElementaryModConfig.StaffCooldown)
			{ playerIn.func_184811_cZ().func_185145_a(this, 5); }
		if(playerIn != null) {
			int dis = 6;
			float yaw = playerIn.field_70177_z;
			float pitch = playerIn.field_70125_A;
			Random rand = new Random();
			// x and z come from yaw alone and y from pitch alone; they only bias the particle
			// velocities below.
			float x = (float)-Math.sin(Math.toRadians(yaw));
			float z = (float)Math.cos(Math.toRadians(yaw));
			double y = -Math.sin(Math.toRadians(pitch));
			double dist = 4.0D;
			// The search box is the player's bounding box stretched 4 blocks along the look
			// vector, then grown by 1 on each side. The distance test below drops anything farther
			// than 6 blocks.
			List<Entity> list = worldIn.func_72839_b(playerIn, playerIn.func_174813_aQ().func_72321_a(playerIn.func_70040_Z().field_72450_a * dist, playerIn.func_70040_Z().field_72448_b * dist, playerIn.func_70040_Z().field_72449_c * dist).func_72314_b(1.0D, 1.0D, 1.0D));
			if(!playerIn.func_70090_H()) { //in water mechanic
				for(Entity e : list) {
					if(e.func_70032_d(playerIn) <= dis && e != playerIn) {
						// Fire lasts 4 plus the level in seconds, so level 2 gives 6 seconds.
						e.func_70015_d(4 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
						Vector3d vec = playerIn.func_70040_Z();
						e.func_70024_g(vec.field_72450_a / 5D, 0.25, vec.field_72449_c / 5D);
						// Damage equals the level alone, so at level 0 the amount passed is 0.
						e.func_70097_a(DamageSource.field_76370_b, 0F + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn)));
					}
				}
				worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187557_bK, SoundCategory.AMBIENT, 5.0F, 1.0F);
				for(int i = 0; i < 8; ++i) {
					// Each of the 8 particles starts one block above the player's feet. Its
					// velocity is the direction plus a random offset in -0.5 to 0.5, halved
					// horizontally and divided by 8 vertically.
					worldIn.func_195594_a(ParticleTypes.field_197631_x, playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + 1.0, playerIn.func_226281_cx_(), (x + rand.nextFloat() - 0.5D) / 2.0D, (y + rand.nextFloat() - 0.5D) / 8.0D, (z + rand.nextFloat() - 0.5D) / 2.0D);
				}
				playerIn.func_184609_a(handIn);
				// Creative players lose no durability.
				if(!playerIn.func_184812_l_()) {
					playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, breaker -> {
						playerIn.func_213334_d(handIn);
					});
				}
			}
		}
			return super.func_77659_a(worldIn, playerIn, handIn);
	}

	// Staffs can be enchanted
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
