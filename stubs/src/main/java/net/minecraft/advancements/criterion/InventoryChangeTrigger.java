// Stand-in for Minecraft 1.16 (not its code): the advancement trigger type; the host has no advancements.
package net.minecraft.advancements.criterion;

public class InventoryChangeTrigger {
}
