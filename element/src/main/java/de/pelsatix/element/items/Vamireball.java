/*
 * Defines a basic item registered with the id "vampireball" in the "element" namespace.
 */
package de.pelsatix.element.items;

import net.minecraft.item.Item;

public class Vamireball extends Item {

	public Vamireball() {
		super(new Item.Properties().func_200917_a(64));
		setRegistryName("element", "vampireball");
	}
}
