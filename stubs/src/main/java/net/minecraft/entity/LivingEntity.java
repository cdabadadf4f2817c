// Stand-in for Minecraft 1.16 (not its code): a living entity with health, effects, held items,
// an item in use, and plain walking physics (gravity, drag, falls). No AI.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private float health;
    private float lastDamage;
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    private ItemStack activeItemStack = ItemStack.EMPTY;
    private int itemInUseCount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.health = getMaxHealth();
    }

    public float getMaxHealth() {
        return 20.0F;
    }

    public float func_110143_aJ() {
        return health;
    }

    /** Sets health within 0 and the maximum; at 0 the entity dies and leaves the world. */
    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
        if (this.health <= 0) {
            func_70106_y();
        }
    }

    public void func_70691_i(float amount) {
        if (health > 0) {
            setHealth(health + amount);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || !func_70089_S() || source.isFireDamage() && func_230279_az_()) {
            return false;
        }
        if (field_70172_ad > 10) {
            if (amount <= lastDamage) {
                return false;
            }
            setHealth(health - (amount - lastDamage));
        } else {
            field_70172_ad = 20;
            setHealth(health - amount);
        }
        lastDamage = amount;
        return true;
    }

    /** Adds the effect, unless one of the same kind is stronger, or as strong and longer. */
    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = effects.get(effect.getEffect());
        if (old != null && (old.getAmplifier() > effect.getAmplifier()
                || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration())) {
            return false;
        }
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public EffectInstance func_70660_b(Effect effect) {
        return effects.get(effect);
    }

    public boolean func_195063_d(Effect effect) {
        return effects.remove(effect) != null;
    }

    public Collection<EffectInstance> getActivePotionEffects() {
        return effects.values();
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? mainHand : offHand;
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /** Starts using the stack in the hand for its use duration. */
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.isEmpty() && !isHandActive()) {
            activeItemStack = stack;
            itemInUseCount = stack.func_77973_b().func_77626_a(stack);
        }
    }

    public boolean isHandActive() {
        return !activeItemStack.isEmpty();
    }

    /** Lets go of the item in use; the item learns how much of its use duration was left. */
    public void stopActiveHand() {
        if (isHandActive()) {
            ItemStack stack = activeItemStack;
            activeItemStack = ItemStack.EMPTY;
            stack.func_77973_b().func_77615_a(stack, field_70170_p, this, itemInUseCount);
        }
    }

    /** Swings the arm; the stand-in draws nothing. */
    public void func_184609_a(Hand hand) {
    }

    /** Shows a held item breaking; the stand-in draws nothing. */
    public void func_213334_d(Hand hand) {
    }

    @Override
    public boolean func_70067_L() {
        return func_70089_S();
    }

    @Override
    public boolean func_70104_M() {
        return func_70089_S();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70172_ad > 0) {
            field_70172_ad--;
        }
        effects.values().removeIf(effect -> !effect.tick());
        if (isHandActive() && --itemInUseCount <= 0) {
            stopActiveHand();
        }
        if (!func_184218_aH()) {
            travel();
        }
    }

    /** Moves by the motion, then falls by gravity and slows by drag; a fall of more than 3 hurts on landing. */
    private void travel() {
        Vector3d moved = move(func_213322_ci());
        if (moved.field_72448_b < 0) {
            field_70143_R -= moved.field_72448_b;
        }
        if (field_70122_E) {
            if (field_70143_R > 3) {
                func_70097_a(DamageSource.FALL, (float) Math.ceil(field_70143_R - 3));
            }
            field_70143_R = 0;
        }
        Vector3d motion = func_213322_ci();
        double friction = field_70122_E ? 0.546D : 0.91D;
        double gravity = hasNoGravity() ? 0 : 0.08D;
        func_213293_j(motion.field_72450_a * friction, (motion.field_72448_b - gravity) * 0.98D, motion.field_72449_c * friction);
    }
}
