/*
 * Poisons living entities near the user. On use, the staff queries living entities in a box around
 * the player and keeps those within 6 blocks, other than the player. Each one gets a 300-tick
 * effect whose amplifier grows with the MagicalPower level of the held stack, and on the client
 * side particles appear above each target. A left-click hit applies the same effect to that one
 * entity only.
 */
package de.pelsatix.element.items;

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

public class PoisonStaff extends Item
{
	public PoisonStaff()
	{
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(1).func_200918_c(1024));
		this.setRegistryName("element", "staffpoison");
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		// Accepts the poison item as repair material; anything else falls back to the base class
		// rule.
		return Element.RegistryEvents.poison == repair.func_77973_b() || super.func_82789_a(toRepair, repair);
	}
	
    /**
     * One generator shared by every PoisonStaff instance; it is used only to jitter particle
     * positions.
     */
    protected static Random itemRand = new Random();

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		// The cooldown of 5 is applied only while the StaffCooldown config flag is set.
		if(ElementaryModConfig.StaffCooldown)
			playerIn.func_184811_cZ().func_185145_a(this, 5);
		int dis = 6;
		
		// The box reaches 50 each way from the player's block position, 100 across; the distance
		// check below decides who is actually hit.
		double Umkreis = 50;
    	List<Entity> list = worldIn.func_217357_a
    			(LivingEntity.class, 
    					new AxisAlignedBB
    							(
    									playerIn.func_180425_c().func_177958_n() - Umkreis, playerIn.func_180425_c().func_177956_o() - Umkreis, playerIn.func_180425_c().func_177952_p() - Umkreis, 
    									playerIn.func_180425_c().func_177958_n() + Umkreis, playerIn.func_180425_c().func_177956_o() + Umkreis, playerIn.func_180425_c().func_177952_p() + Umkreis
    							)
    					);
    	for(Entity e : list) {
    		// Keeps only entities within dis (6) of the player and leaves out the player, who
    		// always lies inside its own box.
    		if(e.func_70032_d(playerIn) <= dis && e != playerIn) {
        		
        		if(e instanceof LivingEntity)
    	    	{
    	    		LivingEntity liv = (LivingEntity) e;
    		 		// The amplifier is 1 plus the MagicalPower level: an unenchanted staff gives 1
    		 		// and level 2 gives 3, with the duration fixed at 300 ticks.
    		 		liv.func_195064_c(new EffectInstance(Effects.field_76436_u,300,1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(handIn))));
    		 		for (int i = 0; i < 6; ++i)
                    {
                    	// Particles are drawn only when the world is not a ServerWorld. Each of
                    	// the six lands within half a block of the target's block x and z, and one
                    	// to two blocks above its block y.
                    	if(!(worldIn instanceof ServerWorld))
                    	{
                    		playerIn.field_70170_p.func_195590_a(ParticleTypes.field_197608_a, false, e.func_180425_c().func_177958_n() + this.itemRand.nextFloat() - 0.5, e.func_180425_c().func_177956_o() + 1.0 + this.itemRand.nextFloat(), e.func_180425_c().func_177952_p() + this.itemRand.nextFloat() - 0.5, 0f, 0.4F, 0f);
                    	}
                    }
    	    	}
    		}
    	}
    	
    	playerIn.func_184609_a(handIn);
    	playerIn.func_184586_b(handIn).func_222118_a(1, playerIn, (user) ->
	    {
	    	playerIn.func_213334_d(handIn);
	    });
    		
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, PlayerEntity playerIn, Entity entity)
	{
		if(entity instanceof LivingEntity)
    	{
    		LivingEntity liv = (LivingEntity) entity;
		 		// The level comes from the main-hand stack, not from the stack argument.
		 		liv.func_195064_c(new EffectInstance(Effects.field_76436_u,300,1 + EnchantmentHelper.func_77506_a(Element.RegistryEvents.MagicalPower, playerIn.func_184586_b(Hand.MAIN_HAND))));
    	}
		playerIn.func_184586_b(Hand.MAIN_HAND).func_222118_a(1, playerIn, (user) ->
	    {
	    	playerIn.func_213334_d(Hand.MAIN_HAND);
	    });
		
		return super.onLeftClickEntity(stack, playerIn, entity);
	}
}
