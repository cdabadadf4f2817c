// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND
}
