// Stand-in for Minecraft 1.16 and Forge (not their code): which items an enchantment type fits.
// Forge lets a mod add a type by name with create(); the stand-in holds the types as objects.
package net.minecraft.enchantment;

import java.util.function.Predicate;
import net.minecraft.item.Item;

public class EnchantmentType {
    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentType(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public static EnchantmentType create(String name, Predicate<Item> delegate) {
        return new EnchantmentType(name, delegate);
    }

    /** Whether the item may carry enchantments of this type. */
    public boolean func_77557_a(Item item) {
        return delegate.test(item);
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
