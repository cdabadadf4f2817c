/*
 * Handles a left-click on a LivingEntity by calling func_70691_i(2) on it and spending one point
 * on the main-hand stack through func_222118_a. It also spawns five particles around the target
 * and plays RegistryEvents.MAGIC at its block. RegistryEvents.life repairs it.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element.RegistryEvents;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

public class HealthStaff extends Item {

	public HealthStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffheal");
	}

	/**
	 * Static, so one Random is shared by every HealthStaff instance; here it supplies the particle
	 * jitter.
	 */
	protected static Random itemRand = new Random();
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.life == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
		if (entity instanceof LivingEntity) {

			((LivingEntity) entity).func_70691_i(2);

			// Uses Hand.MAIN_HAND both for the stack and for the callback, whatever stack was
			// passed in as the stack parameter.
			player.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, player, consumer -> {
				  player.func_213334_d(Hand.MAIN_HAND);
				});

			for (int i = 0; i < 5; i++) {
				// Particle positions fall in [x-0.5, x+0.5), [y+1, y+2) and [z-0.5, z+0.5), and
				// each velocity component falls in [-0.5, 0.5).
				entity.field_70170_p.func_195594_a(ParticleTypes.field_197633_z,
						entity.field_70165_t + itemRand.nextFloat() - 0.5D, entity.field_70163_u + 1 + itemRand.nextFloat(), entity.field_70161_v + itemRand.nextFloat() - 0.5D,
						itemRand.nextFloat() - 0.5f, itemRand.nextFloat() - 0.5f, itemRand.nextFloat() - 0.5f);
			}

			BlockPos bp = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			player.field_70170_p.func_184133_a(player, bp, RegistryEvents.MAGIC, SoundCategory.MASTER, 4.f, 0.f);
			
			
			
			// Living targets return true; any other entity returns false, without touching the
			// stack or spawning particles.
			return true;
		}

		return false;
	}

}
