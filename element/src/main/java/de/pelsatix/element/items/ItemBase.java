/*
 * Reusable item whose constructor takes a name, a group and a size, passing each to inherited
 * setters.
 */
package de.pelsatix.element.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemBase extends Item {
	public ItemBase(String name, int maxSize, ItemGroup tab){
		this.func_77637_a(tab);
		this.func_77625_d(maxSize);
    	this.func_77655_b(name);
    	this.setRegistryName(name);
		
	}
}
