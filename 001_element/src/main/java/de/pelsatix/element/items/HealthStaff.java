/*
 * Defines a staff Item that acts on left-clicking a LivingEntity. It passes 2 plus the main-hand
 * MagicalPower level to the target's func_70691_i and charges the main-hand stack 1 via
 * func_222118_a. It then spawns five particles around the target and plays the MAGIC sound at its
 * block. It returns true for living targets; any other entity gets no effect and false. Repair
 * accepts Element.RegistryEvents.life.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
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
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));		
		setRegistryName("element", "staffheal");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
	    return Element.RegistryEvents.life == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}
	
	/**
	 * Static, so one generator is shared by every HealthStaff; it only feeds particle offsets and
	 * velocities.
	 */
	protected static Random itemRand = new Random();
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
		if(entity instanceof LivingEntity) {
			// The bonus is read from the player's main-hand stack, so an unenchanted staff heals
			// 2.
			LivingEntity ent = (LivingEntity) entity;
			((LivingEntity) entity).func_70691_i(2 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, player.func_184586_b(Hand.MAIN_HAND) ) );
			player.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, player, damager -> {
				damager.func_213334_d(Hand.MAIN_HAND);});
			for (int i = 0; i < 5; ++i) {
				// Particles spread within half a block of the target's block position horizontally
				// and 1 to 2 blocks above it, with each velocity part in [-0.5, 0.5).
				player.field_70170_p.func_195594_a(ParticleTypes.field_197633_z, entity.func_180425_c().func_177958_n() + itemRand.nextFloat() - 0.5D, entity.func_180425_c().func_177956_o() + 1.0D + itemRand.nextFloat(), entity.func_180425_c().func_177952_p() + itemRand.nextFloat() - 0.5D, (itemRand.nextFloat() - 0.5F), (itemRand.nextFloat() - 0.5F), (itemRand.nextFloat() - 0.5F));
			}
			BlockPos bp = new BlockPos( entity.func_180425_c().func_177958_n(), entity.func_180425_c().func_177956_o(),entity.func_180425_c().func_177952_p());
			player.field_70170_p.func_184133_a(player,bp,Element.RegistryEvents.MAGIC,SoundCategory.MASTER,4.0F,0.0f);
			return true;
		}else
			return false;
	}
	
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
