/*
 * A healing staff that acts on a hit rather than on use. Striking a living entity heals it by 2
 * plus the MagicalPower level of the main-hand stack, costs one durability point, and shows
 * particles and a sound at the target. Returning true there cancels the normal attack, so the
 * struck entity is not harmed. Any other entity takes the normal attack.
 */
package de.pelsatix.element.items.staffs;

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

	// Constructor
	public HealthStaff() {
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffheal");

	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.life == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	/**
	 * One random source shared by every instance of this class, used for particle offsets.
	 */
	protected static Random itemRand = new Random();

	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
		if(entity instanceof LivingEntity) {
			LivingEntity ent = (LivingEntity)entity;
			// The level is read from the main-hand stack, not from the stack passed in.
			ent.func_70691_i(2 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, player.func_184586_b(Hand.MAIN_HAND)));

			player.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, player, breaker -> {
				player.func_213334_d(Hand.MAIN_HAND);
			});

			for(int i = 0; i < 5; i++) {
				// Five particles are scattered within half a block horizontally and 1 to 2 blocks
				// above the entity's feet, each with a random velocity of -0.5 to 0.5 per axis.
				player.field_70170_p.func_195594_a(
						ParticleTypes.field_197633_z, entity.func_226277_ct_() + itemRand.nextFloat() - 0.5F, entity.func_226278_cu_() + 1F + itemRand.nextFloat(), entity.func_226281_cx_() + itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F, itemRand.nextFloat() - 0.5F);
			}
			BlockPos bp = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			player.field_70170_p.func_184133_a(player, bp, Element.RegistryEvents.MAGIC, SoundCategory.MASTER, 4, 0.0F);
			return true;
		}
		return false;
	}

	// Staffs can be enchanted
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}
}
