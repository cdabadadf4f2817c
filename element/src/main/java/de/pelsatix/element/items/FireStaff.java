/*
 * On use, gathers LivingEntity instances near the player. For each one other than the player
 * within distance 6, it calls func_70015_d(4), pushes it along the player's look vector and calls
 * func_70097_a with amount 0. It then plays a sound, emits eight particles toward the facing
 * direction and runs the hand and stack calls. Nothing but the super call happens when p is null
 * or p.func_70090_H() is true.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class FireStaff extends Item {

	public FireStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(400));
		this.setRegistryName("element", "stafffire");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.fire == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity p, Hand handIn) {

		if (p != null) {

			int dis = 6;
			double Umkreis = 50.0D;
			// The box reaches Umkreis (50) on each side, which is wider than the 6-block check
			// below. An entity 7 blocks away is inside the box but skipped.
			List<Entity> list = worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(p.field_70165_t - Umkreis, p.field_70163_u - Umkreis, p.field_70161_v - Umkreis, p.field_70165_t + Umkreis, p.field_70163_u + Umkreis, p.field_70161_v + Umkreis));

			if (!p.func_70090_H()) {

				for (Entity e : list) {

					if (e.func_70032_d(p) <= dis) {
						if (e != p) {

							e.func_70015_d(4);

							Vec3d vec = p.func_70040_Z();

							// The push is the look vector divided by 5 with a fixed upward 0.25; a
							// look vector of (0, 0, 1) gives (0, 0.25, 0.2).
							e.func_70024_g(vec.field_72450_a / 5, 0.25, vec.field_72449_c / 5);

							e.func_70097_a(DamageSource.field_76370_b, 0);
						}
					}
				}

				p.func_70040_Z();
				p.func_70047_e();

				worldIn.func_184148_a(p, p.field_70165_t, p.field_70163_u, p.field_70161_v, SoundEvents.field_187557_bK, SoundCategory.AMBIENT, 5f, 1);

				Random rand = new Random();
				float yaw = p.field_70177_z;
				float pitch = p.field_70125_A;

				// Worked example: yaw 0 gives x = 0 and z = 1, yaw 90 gives x = -1 and z close to
				// 0, and pitch 0 gives y = 0.
				float x = (float) -Math.sin(Math.toRadians(yaw));
				float z = (float) Math.cos(Math.toRadians(yaw));
				double y = -Math.sin(Math.toRadians(pitch));

				// Each velocity adds a random offset in [-0.5, 0.5) to the direction, then divides
				// x and z by 2 and y by 8. With yaw 0, the x velocity falls in [-0.25, 0.25) and
				// the z velocity in [0.25, 0.75).
				for (int i = 0; i < 8; i++)
					worldIn.func_195594_a(ParticleTypes.field_197631_x, p.field_70165_t, p.field_70163_u + 1.f, p.field_70161_v, (x + rand.nextFloat() - 0.5D) / 2D, (y + rand.nextFloat() - 0.5D) / 8D, (z + rand.nextFloat() - 0.5D) / 2D);

				p.func_184609_a(handIn);
				p.func_184586_b(handIn).func_222118_a(1, p, consumer -> {
					  p.func_213334_d(handIn);
					});
			}

		}

		return super.func_77659_a(worldIn, p, handIn);
	}

}
