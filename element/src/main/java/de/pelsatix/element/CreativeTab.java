/*
 * Creative-menu tab, labelled by the constructor string, that shows the magic essence item as its
 * icon.
 */
package de.pelsatix.element;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class CreativeTab extends ItemGroup {

    public CreativeTab() {
        // The tab label is "ElementaryStaffs".
        super("ElementaryStaffs");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(Element.RegistryEvents.magicessense);
    }
}
