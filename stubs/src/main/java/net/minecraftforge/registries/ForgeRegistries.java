// Stand-in for Forge 1.16 (not its code): the game's registries. The host makes them anew at each
// start and fills the vanilla entries it holds before the mod's registry events.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
    public static IForgeRegistry<Block> BLOCKS;
    public static IForgeRegistry<Item> ITEMS;
    public static IForgeRegistry<Enchantment> ENCHANTMENTS;
    public static IForgeRegistry<SoundEvent> SOUND_EVENTS;
    public static IForgeRegistry<EntityType<?>> ENTITIES;

    static {
        reset();
    }

    public static void reset() {
        BLOCKS = new ForgeRegistry<>(Block.class);
        ITEMS = new ForgeRegistry<>(Item.class);
        ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
        SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
        @SuppressWarnings("unchecked")
        Class<EntityType<?>> entityType = (Class<EntityType<?>>) (Class<?>) EntityType.class;
        ENTITIES = new ForgeRegistry<>(entityType);
    }
}
