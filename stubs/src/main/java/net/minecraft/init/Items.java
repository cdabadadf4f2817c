// Stand-in for Minecraft 1.12's item list (not its code), still named by the 1.12 ClientProxy.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = net.minecraft.item.Items.field_190931_a;
}
