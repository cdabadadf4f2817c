/*
 * An item built with properties set to 64 and registered as element:healthball.
 */
package de.pelsatix.element.items;

import net.minecraft.item.Item;

public class Healthball extends Item{

	public Healthball() {
		super(new Properties().func_200917_a(64));
		setRegistryName("element","healthball");
	}
}
