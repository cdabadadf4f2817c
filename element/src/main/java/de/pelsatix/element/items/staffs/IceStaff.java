/*
 * Slows living entities in an area on use, or a single target on a hit. On use it sets a 5-tick
 * cooldown when the config allows. It then slows each living entity other than the user within 6
 * blocks, plays a world event at each one, and costs one durability point. A hit on a living
 * entity gives a longer slowness whose amplifier grows with the level. A hit costs 25 durability
 * points even when the target is not living, and the inherited method decides the rest of the
 * attack.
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class IceStaff extends Item {

	// Constructor
	public IceStaff() {
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffice");
	}

	// Repairable with the matching element item
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return Element.RegistryEvents.ice == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	protected static Random itemRand = new Random();

	// Activate ability of staff --> Slow all enitys in the area
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if(ElementaryModConfig.StaffCooldown)
			{ playerIn.func_184811_cZ().func_185145_a(this, 5); }
		// The level is read once from the used stack.
		int ench = EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn));
		int dis = 6;
		double Umkreis = 50.0D;
		// The box extends 50 blocks each way and only bounds the search; the distance check below
		// narrows hits to a 6-block radius around the player.
		List<Entity> list = worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(playerIn.func_226277_ct_() - Umkreis, playerIn.func_226278_cu_() - Umkreis, playerIn.func_226281_cx_() - Umkreis, playerIn.func_226277_ct_() + Umkreis, playerIn.func_226278_cu_() + Umkreis, playerIn.func_226281_cx_() + Umkreis));
		for(Entity e : list) {
			if(e.func_70032_d(playerIn) <= dis && e != playerIn) {
				if(e instanceof LivingEntity) {
					LivingEntity liv = (LivingEntity)e;
					// Duration is 70 ticks times one plus the level, so level 2 gives 210 ticks,
					// always at amplifier 0.
					liv.func_195064_c(new EffectInstance(Effects.field_76421_d, 70 * (1 + ench), 0));
					BlockPos bp = new BlockPos(liv.func_213303_ch());
					worldIn.func_217379_c(2002, bp, Effects.field_76424_c.func_76401_j());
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
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity playerIn, Entity entity) { // slow the attacked entity, with grade of enchantment
		if(entity instanceof LivingEntity) {
			LivingEntity liv = (LivingEntity)entity;
			// Duration is fixed at 230 ticks. The amplifier is 1 plus the level of the main-hand
			// stack, so level 0 already gives amplifier 1.
			liv.func_195064_c(new EffectInstance(Effects.field_76421_d, 230, 1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(Hand.MAIN_HAND))));
		}
		playerIn.func_184586_b(Hand.MAIN_HAND).func_222118_a(25, playerIn, breaker -> {
			playerIn.func_213334_d(Hand.MAIN_HAND);
		});
		return super.onLeftClickEntity(stack, playerIn, entity);
	}

	// Staffs can be enchanted
	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

}
