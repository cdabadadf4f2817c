package de.pelsatix.element.enchantments;

import de.pelsatix.element.Element;
import de.pelsatix.element.items.DarkStaff;
import de.pelsatix.element.items.ElectricStaff;
import de.pelsatix.element.items.FireStaff;
import de.pelsatix.element.items.HealthStaff;
import de.pelsatix.element.items.IceStaff;
import de.pelsatix.element.items.PoisonStaff;
import de.pelsatix.element.items.WaterStaff;
import de.pelsatix.element.items.WindStaff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * Staff-only enchantment. The constructor registers the instance in Element.ENCHANTMENTS and
 * stores it in RegistryEvents.MagicalPower, so create exactly one.
 */
public class MagicPower extends Enchantment {

    public MagicPower() {
        super(Rarity.VERY_RARE, Element.RegistryEvents.STAFFS, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
        this.setRegistryName("element:magicalpower");
        Element.ENCHANTMENTS.add(this);
        Element.RegistryEvents.MagicalPower = this;
    }
    
    @Override
    public boolean func_185261_e() {
    	return true;
    }

    /**
     * Books are refused, so it never appears as an enchanted book.
     */
    public @Override boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    public int func_77325_b() {
        return 2;
    }

    /**
     * Only the eight staff classes listed here qualify. A new staff class must be added here or it
     * cannot receive this enchantment.
     */
    public @Override boolean canApplyAtEnchantingTable(ItemStack stack) {
        return stack.func_77973_b() instanceof DarkStaff || stack.func_77973_b() instanceof ElectricStaff || stack.func_77973_b() instanceof FireStaff || stack.func_77973_b() instanceof HealthStaff ||
                stack.func_77973_b() instanceof IceStaff || stack.func_77973_b() instanceof PoisonStaff || stack.func_77973_b() instanceof WaterStaff || stack.func_77973_b() instanceof WindStaff;
    }
}
