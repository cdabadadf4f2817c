// Stand-in for Minecraft 1.16 (not its code): a stack with count, damage and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count;
    private int damage;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return isEmpty() ? Items.field_190931_a : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public int getCount() {
        return count;
    }

    /** Takes amount off the count. */
    public void func_190918_g(int amount) {
        count -= amount;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = Math.max(0, damage);
    }

    /**
     * Wears the stack by amount, except for a player in creative. A stack that reaches its
     * durability breaks: onBroken runs and the stack shrinks by one.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || !item.isDamageable()
                || entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_()) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            func_190918_g(1);
            damage = 0;
        }
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }

    /** Adds an enchantment at the given level. */
    public void func_77966_a(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : item + " x" + count;
    }
}
