// Stand-in for Minecraft 1.16 (not its code): a creative tab with its label, icon and the
// enchantment types whose books it shows.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentType;

public abstract class ItemGroup {
    private final String label;
    private EnchantmentType[] enchantmentTypes = new EnchantmentType[0];
    private ItemStack icon;

    public ItemGroup(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** Builds the icon stack. */
    public abstract ItemStack func_78016_d();

    public ItemStack getIcon() {
        if (icon == null) {
            icon = func_78016_d();
        }
        return icon;
    }

    public EnchantmentType[] func_111225_m() {
        return enchantmentTypes;
    }

    public ItemGroup func_111229_a(EnchantmentType... types) {
        this.enchantmentTypes = types;
        return this;
    }
}
