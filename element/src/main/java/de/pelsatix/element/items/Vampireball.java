/*
 * Item registered as vampireball, with every setting fixed in its constructor rather than taken
 * from ItemBase.
 */
package de.pelsatix.element.items;

import net.minecraft.item.Item;

public class Vampireball extends Item {
	public Vampireball(){
		this.setRegistryName("vampireball");
		this.func_77625_d(64);
		this.func_77655_b("vampireball");
	}
}
