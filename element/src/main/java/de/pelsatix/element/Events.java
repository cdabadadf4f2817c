/*
 * Adds this mod's chest loot to other loot tables as they load. For a chest table that passes the
 * ModSupport and ChestBlacklist checks, it appends a pool drawing from element:chests/element and,
 * when magicalpower is on, a second pool drawing from element:chests/book.
 */
package de.pelsatix.element;

import de.pelsatix.element.config.ElementaryModConfig;

import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.TableLootEntry;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Events
{
	/**
	 * True when the table already holds a pool under that name, since getPool gives null when
	 * there is none.
	 */
	private static boolean hasLootPool(LootTable table, String poolName)
	{
		return table.getPool(poolName) != null;
	}
	
	/**
	 * This is an instance method, so an Events object must be registered on the Forge event bus
	 * for it to be called.
	 */
	@SubscribeEvent
	public void onLootTable(LootTableLoadEvent event)
	{
		// Only tables whose full name contains ":chests", such as minecraft:chests/simple_dungeon,
		// go further, and only while dungeonloot is set.
		if(ElementaryModConfig.dungeonloot && event.getName().toString().contains(":chests"))
		{
			// If either pool is already present, the table has been handled before, so nothing is
			// added twice.
			if(hasLootPool(event.getTable(), "element")) return;
			if(hasLootPool(event.getTable(), "book")) return;
			// The func_110624_b part of the name must be listed in ModSupport, while the blacklist
			// is matched against the whole name string.
			if(ElementaryModConfig.ModSupport.contains(event.getName().func_110624_b()) && !ElementaryModConfig.ChestBlacklist.contains(event.getName().toString()))
			{
				event.getTable().addPool(new LootPool.Builder()
						.name("element")
						.func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("element:chests/element")))
						.func_216044_b());
				if(ElementaryModConfig.magicalpower)
					event.getTable().addPool(new LootPool.Builder()
							.name("book")
							.func_216045_a(TableLootEntry.func_216171_a(new ResourceLocation("element:chests/book")))
							.func_216044_b());
			}
		}
	}
}
