/*
 * Defines a stackable arrow Item in Element.RegistryEvents.tab whose func_200887_a override makes
 * every arrow it supplies a DarkArrow. The arrow is built from the world, the shooter and this
 * item; the stack argument is not passed on.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.entity.DarkArrow;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DarkArrowItem extends ArrowItem {

	public DarkArrowItem() {
		super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(64));
		setRegistryName("darkarrow");
	}

	@SuppressWarnings("unused")
	private Class<? extends AbstractArrowEntity> entityClass;

	@Override
	public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
		return new DarkArrow(worldIn, shooter, this);
	}
	
}
