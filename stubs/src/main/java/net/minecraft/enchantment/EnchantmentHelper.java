// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** Level of the enchantment on the stack, 0 when absent or empty. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return stack.isEmpty() ? 0 : stack.getEnchantments().getOrDefault(enchantment, 0);
    }
}
