// Stand-in for Forge (not its code): posted on the game bus when a loot table is loaded.
package net.minecraftforge.event;

import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    private final LootTable table;

    public LootTableLoadEvent(ResourceLocation name, LootTable table) {
        this.name = name;
        this.table = table;
    }

    public ResourceLocation getName() {
        return name;
    }

    public LootTable getTable() {
        return table;
    }
}
