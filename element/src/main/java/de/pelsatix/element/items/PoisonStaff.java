/*
 * Applies Effects.field_76436_u for 300 with amplifier 1, both to every LivingEntity other than
 * the player within distance 6 on use and to a left-clicked LivingEntity. The area path also
 * spawns six rising particles per affected entity, but only on worlds that are not a ServerWorld.
 * Each path spends one point on a stack through func_222118_a, and RegistryEvents.poison repairs
 * the item.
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PoisonStaff extends Item {

	public PoisonStaff() {
		super(new Properties().func_200916_a(RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffpoison");
	}

	protected static Random itemRand = new Random();
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return RegistryEvents.poison == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}

	public boolean func_77616_k(ItemStack stack) {
		return true;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		int dis = 6;
		double Umkreis = 50.0D;
		// The cube spans Umkreis (50) on each side; the distance test below keeps only entities
		// within 6, so one 10 blocks away is found but ignored.
		List<Entity> list = worldIn.func_217357_a(LivingEntity.class, new AxisAlignedBB(playerIn.field_70165_t - Umkreis, playerIn.field_70163_u - Umkreis, playerIn.field_70161_v - Umkreis, playerIn.field_70165_t + Umkreis, playerIn.field_70163_u + Umkreis, playerIn.field_70161_v + Umkreis));
		
		for (Entity e : list) {

			if (e.func_70032_d(playerIn) <= dis) {
				if (e != playerIn) {
					if (e instanceof LivingEntity) {
						LivingEntity liv = (LivingEntity) e;

						// The area effect matches the left-click effect exactly, unlike IceStaff,
						// where the area duration is much shorter.
						liv.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 1));
						for (int i = 0; i < 6; ++i) {

							// The world check is repeated on each of the six iterations. On a
							// ServerWorld none of them spawns anything, so the effect is applied
							// there without particles.
							if (!(worldIn instanceof ServerWorld)) {
								// Positions are jittered into [x-0.5, x+0.5), [y+1, y+2) and
								// [z-0.5, z+0.5). Velocity is a fixed upward 0.4 with no sideways
								// drift.
								liv.field_70170_p.func_195590_a(ParticleTypes.field_197608_a, false, e.field_70165_t + itemRand.nextFloat() - 0.5D, e.field_70163_u + 1 + itemRand.nextFloat(),
										e.field_70161_v + itemRand.nextFloat() - 0.5D, 0.0D, 0.4F, 0.0D);
							}
						}
					}
				}
			}
		}

		playerIn.func_184609_a(handIn);
		playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(handIn);
			});
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity playerIn, Entity entity) {
		if (entity instanceof LivingEntity) {
			LivingEntity liv = (LivingEntity) entity;

			liv.func_195064_c(new EffectInstance(Effects.field_76436_u, 300, 1));
			
			
			
		}
		// Outside the instanceof check, so durability is spent on any clicked entity; the result
		// comes from super.
		playerIn.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, playerIn, consumer -> {
			  playerIn.func_213334_d(Hand.MAIN_HAND);
			});
		return super.onLeftClickEntity(stack, playerIn, entity);
	}

}
