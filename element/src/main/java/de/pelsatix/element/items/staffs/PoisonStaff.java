/*
 * Poisons living entities, either in an area on use or a single target on a hit, with the
 * amplifier set by the MagicalPower level. On use it sets a 5-tick cooldown when the config
 * allows. It then poisons each living entity other than the user within 6 blocks for 300 ticks and
 * costs one durability point. A hit applies the same poison to the struck living entity.
 */
package de.pelsatix.element.items.staffs;

import de.pelsatix.element.Element;
import de.pelsatix.element.config.ElementaryModConfig;

import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PoisonStaff extends Item {

	// Constructor
	public PoisonStaff() {
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffpoison");
	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.poison == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	/**
	 * One random source shared by every instance of this class, used for particle offsets.
	 */
	protected static Random itemRand = new Random();

	// Activate the ability --> add poison to all enitys in the area
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if(ElementaryModConfig.StaffCooldown)
			{ playerIn.func_184811_cZ().func_185145_a(this, 5); }
		int dis = 6;
		double Umkreis = 50.0D;
		// The box extends 50 blocks each way and only bounds the search; the distance check below
		// narrows hits to 6 blocks from the player.
		List<Entity> list = worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(playerIn.func_226277_ct_() - Umkreis, playerIn.func_226278_cu_() - Umkreis, playerIn.func_226281_cx_() - Umkreis, playerIn.func_226277_ct_() + Umkreis, playerIn.func_226278_cu_() + Umkreis, playerIn.func_226281_cx_() + Umkreis));
		for(Entity e : list) {
			if(e.func_70032_d(playerIn) <= dis && e != playerIn) {
				if(e instanceof LivingEntity) {
					LivingEntity liv = (LivingEntity)e;
					// The amplifier is 1 plus the level of the used stack, so level 0 gives
					// amplifier 1. The duration stays at 300 ticks.
					liv.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn))));
					for(int i = 0; i < 6; i++) {
						// Particles are added only where the world is not a server world, so the
						// client's run of this method draws them. Each target gets six, within
						// half a block horizontally and 1 to 2 blocks above its feet, rising at
						// 0.4.
						if(!(worldIn instanceof ServerWorld)) {
							playerIn.field_70170_p.func_195590_a(
									ParticleTypes.field_197608_a, false, e.func_226277_ct_() + itemRand.nextFloat() - 0.5F, e.func_226278_cu_() + 1F + itemRand.nextFloat(), e.func_226281_cx_() + itemRand.nextFloat() - 0.5F, 0, 0.4f, 0);
						}
					}
				}
			}
		}
		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, breaker -> {
			playerIn.func_213334_d(handIn);
		});
		return super.func_77659_a(worldIn, playerIn, handIn);

	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity playerIn, Entity entity) { // Poisen the attacked entity, with grade of enchantment
		if(entity instanceof LivingEntity) {
			LivingEntity liv = (LivingEntity)entity;
			liv.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(Hand.MAIN_HAND))));
		}
		// This costs one durability point even when the struck entity is not living. The inherited
		// result decides whether the attack goes on.
		playerIn.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, playerIn, breaker -> {
			playerIn.func_213334_d(Hand.MAIN_HAND);
		});
		return super.onLeftClickEntity(stack, playerIn, entity);
	}

}
