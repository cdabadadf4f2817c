/*
 * One item class serves eight kinds of throwable grenade, each held with the BOW use action.
 * func_77659_a starts the use in the chosen hand, func_77626_a sets a 72000 duration, and
 * func_77615_a gets the stack, world, user and timeLeft and spawns the matching projectile entity.
 * The entity type comes from comparing this instance with the grenade fields of
 * Element.RegistryEvents, so every grenade has to be one of those stored instances.
 */
package de.pelsatix.element.items.granates;

import de.pelsatix.element.Element;
import de.pelsatix.element.projectiles.granates.DarkGranate;
import de.pelsatix.element.projectiles.granates.ElectricGranate;
import de.pelsatix.element.projectiles.granates.FireGranate;
import de.pelsatix.element.projectiles.granates.IceGranate;
import de.pelsatix.element.projectiles.granates.LifeGranate;
import de.pelsatix.element.projectiles.granates.PoisonGranate;
import de.pelsatix.element.projectiles.granates.WaterGranate;
import de.pelsatix.element.projectiles.granates.WindGranate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GranateBase extends Item
{
	
	/**
	 * Instances differ only by their name, which is placed in the element namespace.
	 */
	public GranateBase(String name) {
		super(new Properties().func_200916_a(Element.RegistryEvents.tab));
		this.setRegistryName("element", name);
	}
	
	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// The held stack is returned unchanged after func_184598_c starts using it in that hand.
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(itemstack);
	}
	  
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		// A user that is not a player gets only the super call, with no throw, sound or
		// consumption.
		if(entityLiving instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entityLiving;
			// Entities spawn only when field_72995_K is false, while the sound and the stack
			// change below run on either side.
			if(!worldIn.field_72995_K) {
				Entity ent = null;
				// These are identity checks, not instanceof checks. An instance not stored in one
				// of these fields leaves ent null, so nothing spawns, yet the sound still plays
				// and an item is still used up.
				if(this == Element.RegistryEvents.darkgranate) ent = new DarkGranate(worldIn, player);
				else if(this == Element.RegistryEvents.electricgranate) ent = new ElectricGranate(worldIn, player);
				else if(this == Element.RegistryEvents.firegranate) ent = new FireGranate(worldIn, player);
				else if(this == Element.RegistryEvents.icegranate) ent = new IceGranate(worldIn, player);
				else if(this == Element.RegistryEvents.lifegranate) ent = new LifeGranate(worldIn, player);
				else if(this == Element.RegistryEvents.poisongranate) ent = new PoisonGranate(worldIn, player);
				else if(this == Element.RegistryEvents.watergranate) ent = new WaterGranate(worldIn, player);
				else if(this == Element.RegistryEvents.windgranate) ent = new WindGranate(worldIn, player);
				if(ent != null)	worldIn.func_217376_c(ent);
			}
			// Plays at the player's block position, with both float arguments set to 1.0.
			worldIn.func_184133_a(player, new BlockPos(player.func_213303_ch()), SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 1.0F, 1.0F);
			// consume from the used stack, which may be held in either hand
			if(!player.func_184812_l_()) stack.func_190918_g(1);
		}
		// The super call runs last, after the stack may already have shrunk by one.
		super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		// Every stack gets a fixed 72000, the same figure the vanilla bow returns.
		return 72000;
	}
}
