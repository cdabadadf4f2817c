// Stand-in host (not Minecraft's or Forge's code): loads a loot table from
// data/<namespace>/loot_tables/<path>.json on the class path and lets the game bus change it, as
// Forge's LootTableLoadEvent does. The stand-in ships no vanilla tables, so those start empty.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.loot.LootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public final class LootTables {
    private LootTables() {
    }

    public static LootTable load(ResourceLocation name) {
        String path = "data/" + name.func_110624_b() + "/loot_tables/" + name.func_110623_a() + ".json";
        List<LootPool> pools = new ArrayList<>();
        try (InputStream in = LootTables.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonArray poolArray = table.has("pools") ? table.getAsJsonArray("pools") : new JsonArray();
                for (int i = 0; i < poolArray.size(); i++) {
                    pools.add(pool(poolArray.get(i).getAsJsonObject(), i));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LootTableLoadEvent event = new LootTableLoadEvent(name, new LootTable(pools));
        // A cancelled event is ignored in this stub and the table from the event is still
        // returned, unlike Forge, which returns an empty loot table when the load event is
        // cancelled.
        MinecraftForge.EVENT_BUS.post(event);
        return event.getTable();
    }

    private static LootPool pool(JsonObject json, int index) {
        // An unnamed pool is named "pool" plus its index here, so the first one is "pool0", while
        // Forge names the first unnamed pool "main".
        LootPool.Builder pool = new LootPool.Builder().name(json.has("name") ? json.get("name").getAsString() : "pool" + index);
        JsonElement rolls = json.get("rolls");
        if (rolls != null) {
            pool.rolls(rolls.isJsonObject() ? rolls.getAsJsonObject().get("min") + ".." + rolls.getAsJsonObject().get("max") : rolls.getAsString());
        }
        for (JsonElement element : json.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            StringBuilder text = new StringBuilder(new ResourceLocation(entry.get("type").getAsString()).func_110623_a());
            if (entry.has("name")) {
                text.append(' ').append(entry.get("name").getAsString());
            }
            text.append(" weight ").append(entry.has("weight") ? entry.get("weight").getAsInt() : 1);
            if (entry.has("functions")) {
                for (JsonElement function : entry.getAsJsonArray("functions")) {
                    text.append(" +").append(function.getAsJsonObject().get("function").getAsString());
                }
            }
            pool.addEntry(new LootEntry(text.toString()));
        }
        return pool.func_216044_b();
    }
}
