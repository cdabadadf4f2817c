/*
 * Defines a main-hand enchantment for the staff group that registers itself in shared mod state
 * when it is constructed. At an enchanting table it can only go on the eight staff classes.
 */
package de.pelsatix.element.enchantments;

import de.pelsatix.element.Element;
import de.pelsatix.element.items.staffs.DarkStaff;
import de.pelsatix.element.items.staffs.ElectricStaff;
import de.pelsatix.element.items.staffs.FireStaff;
import de.pelsatix.element.items.staffs.HealthStaff;
import de.pelsatix.element.items.staffs.IceStaff;
import de.pelsatix.element.items.staffs.PoisonStaff;
import de.pelsatix.element.items.staffs.WaterStaff;
import de.pelsatix.element.items.staffs.WindStaff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MagicPower extends Enchantment {

	/**
	 * Building it has side effects: it is appended to Element.ENCHANTMENTS and stored in
	 * RegistryEvents.MagicalPower, so a second instance would be added again and would replace the
	 * stored one.
	 */
	public MagicPower() {
		super(Rarity.VERY_RARE, Element.RegistryEvents.STAFFS, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND });
		this.setRegistryName("element:magicalpower");
		Element.ENCHANTMENTS.add(this);
		Element.RegistryEvents.MagicalPower = this;
	}

	@Override
	public boolean func_185261_e() {
		return true;
	}

	@Override
	public boolean isAllowedOnBooks() {
		// Returning false keeps it off enchanted books.
		return false;
	}
	
	@Override
	public int func_77325_b() {
		return 2;
	}

	/**
	 * The check uses instanceof, so subclasses of any of the eight staff classes also qualify, and
	 * every other item is refused.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.func_77973_b() instanceof DarkStaff
				|| stack.func_77973_b() instanceof ElectricStaff
				|| stack.func_77973_b() instanceof FireStaff
				|| stack.func_77973_b() instanceof HealthStaff
				|| stack.func_77973_b() instanceof IceStaff
				|| stack.func_77973_b() instanceof PoisonStaff
				|| stack.func_77973_b() instanceof WaterStaff
				|| stack.func_77973_b() instanceof WindStaff;
	}
}
