/*
 * Item registered as waterball; 64 and the name are hard-coded.
 */
package de.pelsatix.element.items;

import net.minecraft.item.Item;

public class Waterball extends Item{

	public Waterball(){
		this.setRegistryName("waterball");
		this.func_77625_d(64);
		this.func_77655_b("waterball");
	}
}
