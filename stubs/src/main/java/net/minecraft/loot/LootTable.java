// Stand-in for Minecraft 1.16 and Forge (not their code): a loot table's named pools.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public LootTable(List<LootPool> pools) {
        this.pools.addAll(pools);
    }

    public List<LootPool> getPools() {
        return pools;
    }

    public LootPool getPool(String name) {
        for (LootPool pool : pools) {
            if (name.equals(pool.getName())) {
                return pool;
            }
        }
        return null;
    }

    /** Adds a pool; a second pool of one name is refused, as Forge does. */
    public void addPool(LootPool pool) {
        if (getPool(pool.getName()) != null) {
            throw new RuntimeException("loot pool " + pool.getName() + " is already in the table");
        }
        pools.add(pool);
    }
}
