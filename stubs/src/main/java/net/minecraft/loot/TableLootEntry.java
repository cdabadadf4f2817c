// Stand-in for Minecraft 1.16 (not its code): an entry that rolls another loot table.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

/**
 * Records the table and weight as text only; no loot is rolled from the table.
 */
public class TableLootEntry extends LootEntry {
    private TableLootEntry(ResourceLocation table, int weight) {
        super("loot_table " + table + " weight " + weight);
    }

    public static Builder func_216171_a(ResourceLocation table) {
        return new Builder(table);
    }

    public static class Builder extends LootEntry.Builder<Builder> {
        private final ResourceLocation table;
        private int weight = 1;

        Builder(ResourceLocation table) {
            this.table = table;
        }

        public Builder weight(int weight) {
            this.weight = weight;
            return this;
        }

        @Override
        public LootEntry build() {
            return new TableLootEntry(table, weight);
        }
    }
}
