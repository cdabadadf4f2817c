/*
 * Arrow ammunition item whose projectile is a FireArrow entity.
 */
package de.pelsatix.element.items.arrows;

import de.pelsatix.element.Element;
import de.pelsatix.element.projectiles.arrows.FireArrow;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class FireArrowItem extends ArrowItem{
	public FireArrowItem() {
		// Uses the shared mod tab, and the registry name is firearrow with no namespace.
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(64));
		this.setRegistryName("firearrow");
	}

	@Override
	public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
		return new FireArrow(worldIn, shooter, this);
	}
}
