// Stand-in for Minecraft 1.16 (not its code): one entry of a loot pool, as the host prints it.
package net.minecraft.loot;

public class LootEntry {
    private final String description;

    public LootEntry(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }

    public abstract static class Builder<T extends Builder<T>> {
        public abstract LootEntry build();
    }
}
