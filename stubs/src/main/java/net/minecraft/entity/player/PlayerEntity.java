// Stand-in for Minecraft 1.16 and Forge (not their code): the one player of the host, with
// cooldowns, creative mode, a plain inventory and its left-click attack.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final List<ItemStack> inventory = new ArrayList<>();
    private boolean creative;

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    /** Other stacks the player carries besides the held ones. */
    public List<ItemStack> getInventory() {
        return inventory;
    }

    /** Puts the stack in the empty main hand, onto a held stack of the same item, or else into the inventory. */
    public void addItemStackToInventory(ItemStack stack) {
        ItemStack held = func_184586_b(Hand.MAIN_HAND);
        if (held.isEmpty()) {
            setHeldItem(Hand.MAIN_HAND, stack);
        } else if (held.func_77973_b() == stack.func_77973_b() && held.getCount() + stack.getCount() <= held.func_77973_b().getMaxStackSize()) {
            held.func_190918_g(-stack.getCount());
        } else {
            inventory.add(stack);
        }
    }

    /** A left click on the target: the held item's Forge hook may cancel it, else a bare-hand hit of 1. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        ItemStack stack = func_184586_b(Hand.MAIN_HAND);
        if (!stack.isEmpty() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
            return;
        }
        target.func_70097_a(DamageSource.causePlayerDamage(this), 1.0F);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.tick();
        for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
            entity.onCollideWithPlayer(this);
        }
    }
}
