/*
 * Arrow ammunition item whose fired projectile is a WaterArrow entity.
 */
package de.pelsatix.element.items.arrows;

import de.pelsatix.element.Element;
import de.pelsatix.element.projectiles.arrows.WaterArrow;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class WaterArrowItem extends ArrowItem{
	public WaterArrowItem() {
		// Placed in the shared mod tab, under the bare registry name waterarrow.
		super(new Item.Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(64));
		this.setRegistryName("waterarrow");
	}

	@Override
	public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
		return new WaterArrow(worldIn, shooter, this);
	}
}
