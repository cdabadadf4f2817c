// Stand-in for Minecraft 1.16 and Forge (not their code): a named pool of entries and its rolls.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a named pool's entries and rolls only to print them; nothing here rolls loot.
 */
public class LootPool {
    private final String name;
    private final String rolls;
    private final List<LootEntry> entries;

    private LootPool(String name, String rolls, List<LootEntry> entries) {
        this.name = name;
        this.rolls = rolls;
        this.entries = entries;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "pool " + name + " rolls " + rolls + ": " + entries;
    }

    public static class Builder {
        private String name;
        private String rolls = "1";
        private final List<LootEntry> entries = new ArrayList<>();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder rolls(String rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder func_216045_a(LootEntry.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder addEntry(LootEntry entry) {
            entries.add(entry);
            return this;
        }

        public LootPool func_216044_b() {
            return new LootPool(name, rolls, entries);
        }
    }
}
