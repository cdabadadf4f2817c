/*
 * Item with registry name healball, all settings hard-coded.
 */
package de.pelsatix.element.items;

import net.minecraft.item.Item;

public class Healball extends Item{
	public Healball(){
		this.setRegistryName("healball");
		this.func_77625_d(64);
		this.func_77655_b("healball");
	}
}
