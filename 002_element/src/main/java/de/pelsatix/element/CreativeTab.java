package de.pelsatix.element;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class CreativeTab extends CreativeTabs {

    public CreativeTab() {
        // The tab label is "ElementaryStaffs", the same as Element.NAME.
        super("ElementaryStaffs");
    }

    /**
     * The tab icon is built from Element.magicessense each time it is asked for.
     */
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(Element.magicessense);
    }
}
