// Stand-in for Minecraft 1.16 and Forge (not their code): an enchantment with its type, level
// limit and the rules the /enchant command, the table and books go by.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final EnchantmentType type;

    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.type = type;
    }

    /** Highest level. */
    public int func_77325_b() {
        return 1;
    }

    /** A treasure enchantment is not offered at the enchanting table. */
    public boolean func_185261_e() {
        return false;
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    /** Whether the enchanting table may put this on the stack. */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.func_77973_b().canApplyAtEnchantingTable(stack, this);
    }

    /** Whether the stack may carry this at all, as the /enchant command checks: its type decides. */
    public boolean func_92089_a(ItemStack stack) {
        return type.func_77557_a(stack.func_77973_b());
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
