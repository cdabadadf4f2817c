/*
 * An arrow item whose shots become WindArrow entities. It is built with the mod's tab and 64, and
 * registers under the bare name windarrow without the element namespace the staffs use.
 */
package de.pelsatix.element.items;

import de.pelsatix.element.Element;
import de.pelsatix.element.entity.WindArrow;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class WindArrowItem extends ArrowItem
{
	private Class<? extends AbstractArrowEntity> entityClass;

    public WindArrowItem()
    {
        super(new Properties().func_200916_a(Element.RegistryEvents.tab).func_200917_a(64));
        this.setRegistryName("windarrow");
    }
    
    @Override
	public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter)
	{
    	// Each shot builds a new WindArrow from the world, the shooter and this item; the stack
    	// argument is not read.
    	return new WindArrow(worldIn, shooter, this);
		
	}

}
